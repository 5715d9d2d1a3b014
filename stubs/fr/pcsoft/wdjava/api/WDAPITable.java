// Stand-in for the runtime's WL table functions (missing from the first commit).
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/** TableAjouteLigne, TableSupprimeTout, TableSaisieLoupe. */
public final class WDAPITable {
	public static void tableAjouteLigne(WDTable table, Object[] valeurs) {
		table.ajouterLigne(valeurs);
	}

	public static void tableSupprimeTout(WDTable table) {
		table.supprimerTout();
	}

	/** TableSaisieLoupe: asks for a text and selects the first row whose cell of the column holds it. */
	public static void tableSaisieLoupe(WDColonneTexteSimple colonne) {
		Activity a = WDActivite.getActiviteEnCours();
		EditText saisie = new EditText(a);
		saisie.setTag(colonne.getNom());
		new AlertDialog.Builder(a).setTitle(colonne.getTitre()).setView(saisie)
				.setPositiveButton(WDChaineMultilangue.getString("Rechercher", "Search"),
						(d, b) -> colonne.getTable().rechercher(colonne, saisie.getText().toString()))
				.setNegativeButton(WDChaineMultilangue.getString("Annuler", "Cancel"), null).show();
	}
}
