/*
 * Gives a list a SectionIndexer over rows that subclasses supply through getItemCount and
 * getItemText, comparing a row's first character with section keys. getPositionForSection
 * binary-searches for the first row at or after a key and caches the result by the key's first
 * character; as a DataSetObserver the class clears that cache whenever the data changes or is
 * invalidated. Rows must be sorted in the collator's order, and after release no other method may
 * be called.
 */
package fr.pcsoft.wdjava.ui.misc;

import android.database.DataSetObserver;
import android.util.SparseIntArray;
import android.widget.SectionIndexer;

import java.text.Collator;
import java.util.Arrays;

/**
 * Classe servant a avoir des fonctionnalite de type section sur un adapter
 * d'une liste
 */
public abstract class SectionIndexAdapter extends DataSetObserver implements SectionIndexer
{
	
	private String[]				sections		= {
			"#", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "" };
	private SparseIntArray			positionCache	= new SparseIntArray( this.sections.length );
	
	private Collator	collator;

	public SectionIndexAdapter()
	{
		this.collator = Collator.getInstance();
		// on se limite au comparaison primaire (sans accents)
		this.collator.setStrength( Collator.PRIMARY );
	}
	
	// compare la premiere lettre du texte a la cle de section
	private final int compareSectionKeys(String s1, String s2)
	{
		// Empty text compares as a single space.
		return this.collator.compare( s1.length() > 0 ? String.valueOf(s1.charAt(0)) : " ", s2 );
	}
	
	public abstract int getItemCount();
	
	public abstract String getItemText( int position );

	public void release()
	{
		this.sections = null;
		if( this.positionCache != null )
		{
			this.positionCache.clear();
			this.positionCache = null;
		}
		this.collator = null;
	}
	
	@Override
	public int getPositionForSection(int section)
	{
		if (section < 0)
		{
			section = 0;
		}
		else if( section >= this.sections.length )
		{
			section = this.sections.length - 1;
		}
		int count = getItemCount();
		int result = 0;
		String key = this.sections[section];
		result = this.positionCache.get( key.charAt( 0 ), -1 );
		if (result < 0)
		{
			int start = 0;
			if (section > 0)
			{
				String previousKey = this.sections[section - 1];
				// Since rows are sorted, the search can start at the previous section's cached
				// position, or at 0 when that is not cached.
				start = this.positionCache.get( previousKey.charAt( 0 ), 0 );
			}
			int end = count;

			result = (start + end) / 2;
			int cmp, comparison;

			search:
			while (start < end)
			{
				// Rows before the key move start past the probe; rows at or after it pull end down
				// to it. With rows A, A, B, C and key B: probe 2 sets end 2, probe 1 sets start 2,
				// and the result is 2.
				cmp = compareSectionKeys( getItemText( result ), key );
				if (cmp == 0 )
				{
					comparison = 0;
				}
				else if (cmp < 0)
				{
					comparison = 1;
				}
				else
				{
					comparison = -1;
				}

				switch( comparison )
				{
					case -1:
					{
						end = result;
						break;
					}
					case 0:
					{
						if( start == result )
							end = start;
						else
							end = result;
						break;
					}
					case 1:
					{
						result++;
						if (result >= count)
						{
							// Returning count means no row reaches this key.
							result = count;
							break search;
						}
						else
						{
							start = result;
						}
						break;
					}
				}
				result = (start + end) / 2;
			}

			// update position cache
			this.positionCache.put( key.charAt( 0 ), result );
		}
		return result;
	}


	
	@Override
	public int getSectionForPosition(int position)
	{
		String theKey;
		String it = getItemText( position );
		int length = it.length();
		if( length > 0 )
			theKey = it.substring( 0, 1 );
		else
			theKey = "";
		// This uses natural String order, not the collator; a miss maps to section 0.
		int index = Arrays.binarySearch( this.sections, theKey );

		if (index < 0)
		{
			index = 0;
		}

		return index;
	}

	@Override
	public Object[] getSections()
	{
		return this.sections;
	}

	@Override
	public void onChanged()
	{
		this.positionCache.clear();
	}
	
	@Override
	public void onInvalidated()
	{
		this.positionCache.clear();
	}
}
