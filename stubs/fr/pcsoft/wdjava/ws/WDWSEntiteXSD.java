// Stand-in for the runtime's web-service value (missing from the first commit): a holder typed by the WSDL's schema.
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ws.schema.SchemaElement;
import fr.pcsoft.wdjava.ws.schema.SchemaType;
import fr.pcsoft.wdjava.ws.soap.CompositeSoapValue;
import fr.pcsoft.wdjava.ws.soap.ValueContract;
import fr.pcsoft.wdjava.ws.wsdl.WsDescriptor;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * A value of a schema type or element of a declared web service: its fields by name (get("field")), made from
 * the WSDL when first used. A repeated element is a holder whose occurrences are the items (get(i) from 1,
 * PROP_OCCURRENCE). A holder with one field reads as that field: its text, its occurrences, and an assignment
 * of another type goes to it (so a response element takes its result, and a result holder a response).
 */
public class WDWSEntiteXSD extends WDObjet {
	private final String service, type;
	private final boolean repete;
	private WDWSClient client;
	private TreeMap<String, WDObjet> champs;
	private final ArrayList<WDObjet> elements = new ArrayList<WDObjet>();
	/** A value of a schema element of a parsed WSDL (the repeated-element collections): its SOAP value. */
	ValueContract value;
	WsDescriptor descriptor;
	SchemaElement schemaElement;

	public WDWSEntiteXSD(String service, String type) {
		this.service = service;
		this.type = type;
		this.repete = false;
	}

	WDWSEntiteXSD(WDWSClient client, String type, boolean repete) {
		this.service = null;
		this.client = client;
		this.type = type;
		this.repete = repete;
	}

	WDWSEntiteXSD(WsDescriptor descriptor, SchemaElement schemaElement) {
		this.service = null;
		this.type = schemaElement.getType().getName();
		this.repete = false;
		this.descriptor = descriptor;
		this.schemaElement = schemaElement;
	}

	/** A new empty SOAP value of the element's type. */
	void initValue() {
		value = schemaElement.getType().createValue();
	}

	ValueContract getXmlValue() {
		return value;
	}

	SchemaElement getSchemaElement() {
		return schemaElement;
	}

	SchemaType getSchemaType() {
		return schemaElement.getType();
	}

	String getXsdTypeName() {
		return getSchemaType().getName();
	}

	/** The member of that name: of the SOAP value when there is one, else the field. */
	WDObjet getElement(String nom) {
		ValueContract c = value instanceof CompositeSoapValue ? ((CompositeSoapValue) value).findChild(nom) : null;
		return c != null ? c.toWDObjet() : get(nom);
	}

	/** The value's WL type code. */
	protected int getTypeId() {
		return getTypeVar();
	}

	private WDWSClient client() {
		if (client == null) client = WDWSManager.getClient(service);
		return client;
	}

	private TreeMap<String, WDObjet> champs() {
		if (champs == null) {
			TreeMap<String, WDObjet> c = new TreeMap<String, WDObjet>(String.CASE_INSENSITIVE_ORDER);
			if (!repete) for (WDWSClient.Champ ch : client().champs(type)) c.put(ch.nom, client.valeur(ch));
			champs = c;
		}
		return champs;
	}

	/** The only field, or null. */
	private WDObjet seul() {
		return champs().size() == 1 ? champs().values().iterator().next() : null;
	}

	/** What a call gives: the response element's only child, else the response itself. */
	WDObjet getResultat() {
		WDObjet s = seul();
		return s != null ? s : this;
	}

	/** Fills the value from an answer's element (a repeated element adds one item). */
	void lire(Object xml) {
		if (repete) {
			WDObjet e = client().valeur(type);
			remplir(e, xml);
			elements.add(e);
		} else if (xml instanceof SoapObject) {
			SoapObject o = (SoapObject) xml;
			PropertyInfo info = new PropertyInfo();
			for (int i = 0; i < o.getPropertyCount(); i++) {
				o.getPropertyInfo(i, null, info);
				WDObjet c = champs().get(info.name);
				if (c != null) remplir(c, o.getProperty(i));
			}
		}
	}

	private static void remplir(WDObjet valeur, Object xml) {
		if (valeur instanceof WDWSEntiteXSD) ((WDWSEntiteXSD) valeur).lire(xml);
		else valeur.setValeur(xml == null || xml instanceof SoapObject ? "" : xml.toString());
	}

	@Override
	public WDObjet get(String nom) {
		WDObjet c = champs().get(nom);
		if (c == null) WDErreurManager.raiseError("'" + nom + "' n'est pas un membre de " + type);
		return c;
	}

	@Override
	public WDObjet get(int i) {
		if (!repete) return super.get(i);
		if (i < 1 || i > elements.size()) {
			WDErreurManager.raiseError("Indice " + i + " hors de " + type + " (" + elements.size() + " éléments)");
		}
		return elements.get(i - 1);
	}

	@Override
	public WDObjet getOccurrence() {
		WDObjet s = repete ? null : seul();
		return repete ? new WDEntier(elements.size()) : s instanceof WDWSEntiteXSD ? s.getOccurrence() : new WDEntier(1);
	}

	/** A copy of a value of the same type; else see the class comment; else the fields of the same names. */
	@Override
	public void setValeur(WDObjet v) {
		WDObjet s = v.getValeur();
		if (s == this) return;
		WDWSEntiteXSD e = s instanceof WDWSEntiteXSD ? (WDWSEntiteXSD) s : null;
		if (e != null && e.repete == repete && e.type.equals(type)) {
			elements.clear();
			for (WDObjet x : e.elements) {
				WDObjet y = client().valeur(type);
				y.setValeur(x);
				elements.add(y);
			}
			for (Map.Entry<String, WDObjet> c : champs().entrySet()) c.getValue().setValeur(e.champs().get(c.getKey()));
		} else if (seul() != null) {
			seul().setValeur(s);
		} else if (e != null && e.seul() != null) {
			setValeur(e.seul());
		} else if (e != null) {
			for (Map.Entry<String, WDObjet> c : champs().entrySet()) {
				WDObjet x = e.champs().get(c.getKey());
				if (x != null) c.getValue().setValeur(x);
			}
		}
	}

	@Override
	public void razVariable() {
		champs = null;
		elements.clear();
	}

	@Override
	public WDObjet getClone() {
		WDWSEntiteXSD copie = new WDWSEntiteXSD(client(), type, repete);
		copie.setValeur(this);
		return copie;
	}

	@Override
	public String getString() {
		WDObjet s = repete ? null : seul();
		return s != null ? s.getString() : "";
	}

	@Override
	public String getNomType() {
		return type;
	}
}
