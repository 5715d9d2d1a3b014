// Stand-in for the runtime's WL functions on XML documents (missing from the first commit).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.xml.XmlDomUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.util.HashMap;
import java.util.Locale;

/** Named XML documents (parsed by xml/XmlDomUtil), each with a current element that the search and moves set. */
public class WDAPIXmlClassic {
	private static final class Doc {
		Element courant;
		boolean trouve;
	}

	private static final HashMap<String, Doc> documents = new HashMap<>();

	private static Doc doc(String nom) {
		Doc d = documents.get(nom.toLowerCase(Locale.ROOT));
		if (d == null) WDErreurManager.raiseError("Le document XML " + nom + " n'existe pas");
		return d;
	}

	/** XMLDocument: parses the text under that name; false (and ErreurDetectee) when it is no XML. */
	public static synchronized WDObjet xmlDocument(String nom, WDObjet source) {
		try {
			Document dom = XmlDomUtil.parseDocumentObject(XmlDomUtil.getDocumentBuilder(), source, "UTF-8");
			Doc d = new Doc();
			d.courant = dom.getDocumentElement();
			documents.put(nom.toLowerCase(Locale.ROOT), d);
			return new WDBooleen(true);
		} catch (Exception e) {
			WDErreurManager.signalError("XMLDocument : " + e.getMessage());
			return new WDBooleen(false);
		}
	}

	/**
	 * XMLRecherche of an element by name among the elements below the current one, at any depth and in document
	 * order (what the code asks with its kind 3 and option 2); the element found becomes the current one.
	 */
	public static synchronized void xmlRecherche(String nom, WDObjet element, int genre, int options) {
		Doc d = doc(nom);
		Element e = d.courant == null ? null : chercher(d.courant, element.getString());
		d.trouve = e != null;
		if (e != null) d.courant = e;
	}

	private static Element chercher(Element pere, String nom) {
		for (Element e = XmlDomUtil.getFirstChildByType(pere, Element.class); e != null; e = XmlDomUtil.getNextSiblingByType(e, Element.class)) {
			if (XmlDomUtil.getNodeName(e, false).equals(nom)) return e;
			Element dessous = chercher(e, nom);
			if (dessous != null) return dessous;
		}
		return null;
	}

	/** Whether the last search or move found an element. */
	public static synchronized WDObjet xmlTrouve(String nom) {
		return new WDBooleen(doc(nom).trouve);
	}

	/** The text of the current element. */
	public static synchronized WDObjet xmlDonnee(String nom) {
		Node n = doc(nom).courant;
		return new WDChaineU(n == null ? "" : XmlDomUtil.getNodeText(n, true));
	}

	/** Moves to the next element beside the current one. */
	public static synchronized void xmlSuivant(String nom) {
		Doc d = doc(nom);
		Element e = d.courant == null ? null : XmlDomUtil.getNextSiblingByType(d.courant, Element.class);
		d.trouve = e != null;
		if (e != null) d.courant = e;
	}

	public static synchronized void xmlTermine(String nom) {
		documents.remove(nom.toLowerCase(Locale.ROOT));
	}
}
