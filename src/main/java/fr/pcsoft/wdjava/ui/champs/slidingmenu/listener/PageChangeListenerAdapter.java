package fr.pcsoft.wdjava.ui.champs.slidingmenu.listener;

public class PageChangeListenerAdapter implements PageChangeListener {
	@Override
	public void onPageScrollStateChanged( int state ) {
	}

	@Override
	public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels ) {
	}

	public void onPageSelected( int position ) {
	}
}
