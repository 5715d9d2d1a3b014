// Stand-in for the runtime's entry of a CursorCollection (missing from the first commit).
package fr.pcsoft.wdjava.core.poo.cursor;

import android.content.ContentProviderOperation;

import fr.pcsoft.wdjava.core.WDObjet;

/** One row read from a content provider's cursor. */
public abstract class CursorEntry extends WDObjet {
	/** The row's id; negative for an entry not stored yet. */
	public abstract long getId();

	/** The operation deleting this row from its provider. */
	public abstract ContentProviderOperation.Builder createDeleteOperation();
}
