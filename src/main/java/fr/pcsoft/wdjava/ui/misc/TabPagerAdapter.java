/*
 * Supplies three pages from host.pages to a view pager, adding and removing each page view on the
 * host TabContainer rather than on the container argument.
 */
package fr.pcsoft.wdjava.ui.misc;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class TabPagerAdapter extends PagerAdapter
{
	final TabContainer host;

	TabPagerAdapter( TabContainer tabContainer )
	{
		host = tabContainer;
	}

	@Override
	public int getCount()
	{
		return 3;
	}

	@Override
	public boolean isViewFromObject( View arg0, Object arg1 )
	{
		return ( arg0 == arg1 );
	}

	@Override
	public Object instantiateItem( ViewGroup container, int position )
	{
		View pageView = host.pages.get( position );
		// Positions past the current child count append at the end.
		int pos = ( position >= host.getChildCount() ) ? host.getChildCount() : position;
		host.addView( pageView, pos );
		return pageView;
	}

	@Override
	public void destroyItem( ViewGroup container, int position, Object object )
	{
		// Removal is by position, so child index must match page position.
		host.removeViewAt( position );
	}

}
