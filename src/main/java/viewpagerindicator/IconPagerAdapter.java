package viewpagerindicator;

/**
 * Adapter that supplies an icon for each page.
 */
public interface IconPagerAdapter {
	/**
	 * Get icon representing the page at <code>index</code> in the adapter.
	 */
	int getIconResId(int index);

	int getCount();
}
