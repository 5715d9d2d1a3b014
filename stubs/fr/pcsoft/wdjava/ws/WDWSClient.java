// Stand-in for the runtime's web-service client (missing from the first commit): WSDL reading and SOAP 1.1 document/literal calls.
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.ressources.ResourceUtils;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.net.UrlMap;
import fr.pcsoft.wdjava.ws.soap.SoapTransport;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * One web service as its WSDL describes it (read by local names: schema types, operations, soap:address). A call
 * sends the operation's wrapper element with the arguments as its parameters, in the WSDL's order, and reads the
 * answer into a WDWSEntiteXSD of the output element; the result is that element's only child (a holder, a
 * repeated element or a plain value). A failed call is a non-fatal error: ErreurDetectee and ErreurInfo tell
 * why, and the result is empty.
 */
public class WDWSClient {
	/** A field of a schema type: its name, its type's local name, repeated or not. */
	static final class Champ {
		final String nom, type;
		final boolean repete;

		Champ(String nom, String type, boolean repete) {
			this.nom = nom;
			this.type = type;
			this.repete = repete;
		}
	}

	private static final class Methode {
		String entree, sortie, action = "";
	}

	private final String url;
	private String tns, adresse;
	private HashMap<String, List<Champ>> types;
	private final HashMap<String, Methode> methodes = new HashMap<String, Methode>();

	WDWSClient(String url) {
		this.url = url;
	}

	public WDObjet invoquerMethode(String nom, WDObjet argument) {
		return invoquerMethode(nom, new WDObjet[] { argument });
	}

	public WDObjet invoquerMethode(String nom, WDObjet[] arguments) {
		WDWSEntiteXSD reponse = null;
		try {
			charger();
			final Methode m = methodes.get(nom);
			if (m == null || m.entree == null || m.sortie == null) {
				WDErreurManager.raiseError("La méthode " + nom + " n'existe pas dans le webservice " + url);
			}
			reponse = new WDWSEntiteXSD(this, m.sortie, false);
			SoapObject corps = new SoapObject(tns, m.entree);
			List<Champ> parametres = champs(m.entree);
			for (int i = 0; i < parametres.size() && i < arguments.length; i++) {
				corps.addProperty(parametres.get(i).nom, texte(arguments[i], parametres.get(i).type));
			}
			final SoapSerializationEnvelope enveloppe = new SoapSerializationEnvelope(110);
			enveloppe.implicitTypes = true;
			enveloppe.setOutputSoapObject(corps);
			WDAPIHttp.executer(new Callable<Object>() {
				public Object call() throws Exception {
					return new SoapTransport(adresse).call(m.action, enveloppe, null);
				}
			});
			reponse.lire(enveloppe.bodyIn);
		} catch (WDException e) {
			throw e;
		} catch (Exception e) {
			WDErreurManager.signalError("Erreur d'appel de la méthode " + nom + " du webservice : " + e.getMessage());
			if (reponse != null) reponse.razVariable();
		}
		return reponse != null ? reponse.getResultat() : new WDChaineU();
	}

	/** The argument as the parameter's text: integers in digits, other numbers as plain decimals (a point). */
	private static String texte(WDObjet argument, String type) {
		WDObjet v = argument.getValeur();
		if (entier(type)) return Long.toString(v.getLong());
		return v.isNumerique() && !v.isBooleen() ? v.getMonetaire().stripTrailingZeros().toPlainString() : v.getString();
	}

	static boolean entier(String type) {
		return type.equals("int") || type.equals("long") || type.equals("short") || type.equals("integer");
	}

	/** The fields of a named type or element of the schema. */
	List<Champ> champs(String type) {
		try {
			charger();
		} catch (Exception e) {
			WDErreurManager.raiseError("WSDL illisible : " + url + " : " + e.getMessage());
		}
		List<Champ> c = types.get(type);
		if (c == null) WDErreurManager.raiseError("Le type " + type + " n'existe pas dans le webservice " + url);
		return c;
	}

	/** A new value of that type: a holder for a schema type, else a simple value. */
	WDObjet valeur(String type) {
		return types.containsKey(type) ? new WDWSEntiteXSD(this, type, false) : entier(type) ? new WDEntier() : new WDChaineU();
	}

	WDObjet valeur(Champ c) {
		return c.repete ? new WDWSEntiteXSD(this, c.type, true) : valeur(c.type);
	}

	/** Reads the WSDL: the resource the project registered for its address, else the address itself. */
	private synchronized void charger() throws Exception {
		if (types != null) return;
		Document doc = WDAPIHttp.executer(new Callable<Document>() {
			public Document call() throws Exception {
				DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
				f.setNamespaceAware(true);
				InputStream in = ResourceUtils.openRawStream(url);
				if (in == null) in = new URL(UrlMap.map(url)).openStream();
				try {
					return f.newDocumentBuilder().parse(in);
				} finally {
					in.close();
				}
			}
		});
		Element racine = doc.getDocumentElement();
		tns = racine.getAttribute("targetNamespace");
		HashMap<String, List<Champ>> t = new HashMap<String, List<Champ>>();
		for (Element e : elements(racine, "complexType")) {
			if (parent(e).equals("schema")) t.put(e.getAttribute("name"), champsDe(e));
		}
		for (Element e : elements(racine, "element")) {
			List<Champ> c = e.hasAttribute("type") ? t.get(local(e.getAttribute("type"))) : champsDe(e);
			if (parent(e).equals("schema") && c != null) t.put(e.getAttribute("name"), c);
		}
		HashMap<String, String> messages = new HashMap<String, String>();
		for (Element e : elements(racine, "message")) {
			Element part = premier(e, "part");
			if (part != null) messages.put(e.getAttribute("name"), local(part.getAttribute("element")));
		}
		for (Element e : elements(racine, "operation")) {
			Methode m = methodes.get(e.getAttribute("name"));
			if (m == null) methodes.put(e.getAttribute("name"), m = new Methode());
			Element entree = premier(e, "input"), sortie = premier(e, "output"), soap = premier(e, "operation");
			if (parent(e).equals("portType") && entree != null && sortie != null) {
				m.entree = messages.get(local(entree.getAttribute("message")));
				m.sortie = messages.get(local(sortie.getAttribute("message")));
			} else if (parent(e).equals("binding") && soap != null) {
				m.action = soap.getAttribute("soapAction");
			}
		}
		Element adr = premier(racine, "address");
		adresse = adr != null ? adr.getAttribute("location") : url.split("\\?")[0];
		types = t;
	}

	private static List<Champ> champsDe(Element type) {
		List<Champ> c = new ArrayList<Champ>();
		for (Element e : elements(type, "element")) {
			String max = e.getAttribute("maxOccurs");
			c.add(new Champ(e.getAttribute("name"), local(e.getAttribute("type")),
					max.equals("unbounded") || (max.matches("\\d+") && Integer.parseInt(max) > 1)));
		}
		return c;
	}

	private static List<Element> elements(Element dans, String nom) {
		NodeList l = dans.getElementsByTagNameNS("*", nom);
		List<Element> r = new ArrayList<Element>();
		for (int i = 0; i < l.getLength(); i++) r.add((Element) l.item(i));
		return r;
	}

	private static Element premier(Element dans, String nom) {
		return (Element) dans.getElementsByTagNameNS("*", nom).item(0);
	}

	private static String parent(Element e) {
		return String.valueOf(e.getParentNode().getLocalName());
	}

	private static String local(String qname) {
		return qname.substring(qname.indexOf(':') + 1);
	}
}
