package fr.pcsoft.wdjava.ui.champs.slidingmenu.listener;

import android.support.v4.view.ViewPager;

public class PageChangeListenerAdapter implements ViewPager.OnPageChangeListener {
	@Override
	public void onPageScrollStateChanged( int state ) {
	}

	@Override
	public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels ) {
	}

	public void onPageSelected( int position ) {
	}
}
