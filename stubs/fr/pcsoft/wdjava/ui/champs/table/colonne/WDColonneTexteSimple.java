// Stand-in for the runtime's text column of a table (missing from the first commit).
package fr.pcsoft.wdjava.ui.champs.table.colonne;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

/** A text column: its title and width head the table; its value is the selected row's cell. */
public class WDColonneTexteSimple extends WDChamp {
	private WDTable table;
	private String titre = "";

	public void setTable(WDTable t) {
		table = t;
	}

	public WDTable getTable() {
		return table;
	}

	@Override
	public WDObjet getValeur() {
		return table.getValeurColonne(this);
	}

	public void setTitre(String t) {
		titre = t == null ? "" : t;
		modifie();
	}

	public String getTitre() {
		return titre;
	}

	public void setLargeurInitiale(int l) {
		largeur = largeurInitiale = l;
	}

	public void setLargeurMin(int l) { garder("LargeurMin", l); }
	public void setTriable(boolean t) { garder("Triable", t); }
	public void setDeplacable(boolean d) { garder("Deplacable", d); }
	public void setTauxAncrageLargeur(int t) { garder("TauxAncrageLargeur", t); }
	public void setAjustable(boolean a) { garder("Ajustable", a); }
	public void setAvecRecherche(boolean a) { garder("AvecRecherche", a); }
	public void setDessinBandeauSelection(boolean d) { garder("DessinBandeauSelection", d); }
	public void setMotDePasse(boolean m) { garder("MotDePasse", m); }
}
