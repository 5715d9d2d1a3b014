package fr.pcsoft.wdjava.ui.champs.slidingmenu.listener;

class SwipeToggleListener extends PageChangeListenerAdapter {
	final SlidingPager owner;

	SwipeToggleListener( SlidingPager owner ) {
		this.owner = owner;
	}

	@Override
	public void onPageScrollStateChanged( final int state ) {
		if( owner.slidingView != null )
			switch( state ) {
			// Pas de glissement en cours
			case 0:
			case 2:
				owner.slidingView.setDragFinished( true );
				break;
			// Glissement en cours
			case 1:
				owner.slidingView.setDragFinished( false );
				break;
			default:
				break;
			}
	}
}
