// Stand-in for the runtime's receiver of the rows a database connection reads (missing from the first commit).
package fr.pcsoft.wdjava.database.hf;

public interface RowBuffer {
	/** The row of that number: one value a column, by index (null for NULL). */
	void addRow(Object[] ligne, int numero);

	/** How many rows are worth reading at a time. */
	void setFetchSize(int nombre);
}
