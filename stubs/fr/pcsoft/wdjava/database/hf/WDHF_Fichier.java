// Stand-in for the runtime's data file (missing from the first commit).
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.util.StringUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A data file of the analysis, kept as a table of a database connection: its items hold the current record, whose
 * number is the table's rowid. The SQL is written here (the connection's own SQL words are lost) and takes its
 * values as parameters; the rows come back through the connection's fetchRows.
 */
public class WDHF_Fichier implements Table, RowBuffer {
	/** Type codes (DatabaseConnection.getTypeName): the record number, and the items, all text. */
	private static final int NUMERO = 24, TEXTE = 16;

	private final String nom;
	private final LinkedHashMap<String, Column> colonnes = new LinkedHashMap<>();
	private final ArrayList<WDHF_Rubrique> rubriques = new ArrayList<>();
	private final ArrayList<Object[]> lignes = new ArrayList<>();
	private WDHF_Rubrique cle;
	private long enregistrement = -1;
	private String erreur;

	/** The file with those items; a "*" before an item makes it the unique key. */
	public WDHF_Fichier(String nom, String[] items) {
		this.nom = nom;
		colonnes.put("rowid", new WDHF_Rubrique("rowid", 0, NUMERO));
		for (String item : items) {
			WDHF_Rubrique r = new WDHF_Rubrique(item.replace("*", ""), rubriques.size() + 1, TEXTE);
			if (item.startsWith("*")) cle = r;
			rubriques.add(r);
			colonnes.put(sansCasseNiAccent(r.getNom()), r);
		}
	}

	/** A name as the files and items are found by: case and accents ignored. */
	public static String sansCasseNiAccent(String nom) {
		return StringUtil.normalize(nom).toLowerCase(Locale.ROOT);
	}

	@Override
	public String getName() {
		return nom;
	}

	@Override
	public Map<String, Column> getColumns() {
		return colonnes;
	}

	@Override
	public String getSqlName(boolean qualifie, DatabaseConnection connexion) {
		return nom;
	}

	@Override
	public void addRow(Object[] ligne, int numero) {
		lignes.add(ligne);
	}

	/** The rows come in one go. */
	@Override
	public void setFetchSize(int nombre) {
	}

	public WDHF_Rubrique getRubriqueSansCasseNiAccent(String item) {
		Column c = colonnes.get(sansCasseNiAccent(item));
		if (c == null) WDErreurManager.raiseError("La rubrique " + item + " n'existe pas dans le fichier " + nom);
		return (WDHF_Rubrique) c;
	}

	/** Why the last operation failed. */
	public String getErreur() {
		return erreur;
	}

	private boolean resultat(boolean ok, DatabaseConnection base) {
		erreur = ok ? null : base.getLastErrorMessage();
		return ok;
	}

	/** Creates its table (and the unique index on its key) unless it is there. */
	public boolean creer(DatabaseConnection base) {
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(nom).append(" (");
		for (WDHF_Rubrique r : rubriques) sql.append(r.getIndex() > 1 ? ", " : "").append(r.getNom()).append(' ').append(base.getTypeName(r.getType()));
		boolean ok = base.execute(sql.append(')').toString(), 0);
		if (ok && cle != null) ok = base.execute("CREATE UNIQUE INDEX IF NOT EXISTS " + nom + "_" + cle.getNom() + " ON " + nom + " (" + cle.getNom() + ")", 0);
		return resultat(ok, base);
	}

	/**
	 * Reads the first record, in the item's order, whose item has exactly that value; false when there is none. The
	 * connection's query takes no parameters, so the value is matched here rather than put in the SQL.
	 */
	public boolean lireRecherche(DatabaseConnection base, WDHF_Rubrique item, String valeur) {
		StringBuilder sql = new StringBuilder("SELECT rowid");
		for (WDHF_Rubrique r : rubriques) sql.append(", ").append(r.getNom());
		sql.append(" FROM ").append(nom).append(" ORDER BY ").append(item.getNom());
		lignes.clear();
		boolean ok = base.query(sql.toString(), true) && base.fetchRows(this, this) >= 0;
		enregistrement = -1;
		for (Object[] ligne : lignes) {
			if (valeur.equals(texte(ligne[item.getIndex()]))) {
				for (WDHF_Rubrique r : rubriques) r.setValeur(texte(ligne[r.getIndex()]));
				enregistrement = ((Number) ligne[0]).longValue();
				break;
			}
		}
		lignes.clear();
		resultat(ok, base);
		return enregistrement >= 0;
	}

	private static String texte(Object valeur) {
		return valeur == null ? "" : valeur.toString();
	}

	/** Deletes the current record. */
	public boolean supprimer(DatabaseConnection base) {
		if (enregistrement < 0) {
			erreur = "aucun enregistrement en cours";
			return false;
		}
		boolean ok = base.execute("DELETE FROM " + nom + " WHERE rowid = ?", 0, new Object[] { enregistrement });
		if (ok) enregistrement = -1;
		return resultat(ok, base);
	}

	/** Adds the record the items hold; it becomes the current one. */
	public boolean ajouter(DatabaseConnection base) {
		StringBuilder sql = new StringBuilder("INSERT INTO ").append(nom).append(" (");
		StringBuilder marques = new StringBuilder();
		Object[] valeurs = new Object[rubriques.size()];
		for (WDHF_Rubrique r : rubriques) {
			sql.append(r.getIndex() > 1 ? ", " : "").append(r.getNom());
			marques.append(r.getIndex() > 1 ? ", ?" : "?");
			valeurs[r.getIndex() - 1] = r.getString();
		}
		sql.append(") VALUES (").append(marques).append(')');
		boolean ok = base.execute(sql.toString(), valeurs);
		if (ok) enregistrement = ((Number) base.getLastInsertId()).longValue();
		return resultat(ok, base);
	}

	/** Empties the items: no current record. */
	public void raz() {
		for (WDHF_Rubrique r : rubriques) r.razVariable();
		enregistrement = -1;
	}
}
