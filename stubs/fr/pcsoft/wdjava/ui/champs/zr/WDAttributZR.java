// Stand-in for the runtime's attribute of a repeater (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** An attribute of a repeater: a value of each row, shown as a property (the value) of a row control. */
public class WDAttributZR extends WDObjet {
	private String nom = "";
	private WDChamp champ;
	private EWDPropriete propriete = EWDPropriete.PROP_VALEUR;

	public void initialiserObjet() {
	}

	public void terminerInitialisation() {
	}

	public void setNom(String n) {
		nom = n;
	}

	public String getNom() {
		return nom;
	}

	public void setChampAssocie(WDChamp c) {
		champ = c;
	}

	public WDChamp getChampAssocie() {
		return champ;
	}

	public void setProprieteAssocie(EWDPropriete p) {
		propriete = p;
	}

	public EWDPropriete getProprieteAssocie() {
		return propriete;
	}
}
