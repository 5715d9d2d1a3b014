// Stand-in for the runtime's handle on a WL procedure called by name (missing from the first commit).
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * A global procedure of the project: the static method fWD_<name> (case ignored) of one of the
 * procedure collections the project declares (setNomCollectionProcedure).
 */
public class Procedure implements Callback {
	private Method methode;

	private Procedure(Method methode) {
		this.methode = methode;
	}

	/** Code of the runtime's own, which the subclass runs (execute). */
	protected Procedure() {
	}

	/** The procedure of that name taking that many parameters, or null. */
	public static Procedure find(String nom, int nbParametres) {
		WDProjet projet = WDProjet.getInstance();
		String paquet = projet.getClass().getPackage().getName();
		for (String collection : projet.getNomCollectionProcedure()) {
			try {
				for (Method m : Class.forName(paquet + "." + collection).getMethods()) {
					if (Modifier.isStatic(m.getModifiers()) && m.getName().equalsIgnoreCase("fWD_" + nom)
							&& (nbParametres < 0 || m.getParameterCount() == nbParametres)) {
						return new Procedure(m);
					}
				}
			} catch (ClassNotFoundException e) {
				// a collection the project names but does not ship
			}
		}
		return null;
	}

	/** Runs the procedure of that name; a WL error in it is raised again here. */
	public static WDObjet execute(String nom, WDObjet[] params) {
		Procedure p = find(nom, params.length);
		if (p == null) WDErreurManager.raiseError("Procédure inconnue : " + nom);
		try {
			return p.execute(params, 0);
		} catch (InvocationTargetException e) {
			WDErreurManager.raiseException(e.getTargetException());
			return null;
		}
	}

	/** The window or object that owns the procedure: none for a global one. */
	public Object getOwner() {
		return null;
	}

	@Override
	public WDObjet execute(WDObjet[] params, int mode) throws InvocationTargetException {
		try {
			Object r = methode.invoke(null, (Object[]) params);
			return r instanceof WDObjet ? (WDObjet) r : null;
		} catch (IllegalAccessException e) {
			throw new InvocationTargetException(e);
		}
	}

	@Override
	public int getParameterCount() {
		return methode.getParameterCount();
	}

	@Override
	public void release() {
		methode = null;
	}
}
