package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.ui.UIComponent;

class FocusRunnable implements Runnable
{
	final FocusError outer;
	final UIComponent component;

	FocusRunnable(FocusError p_outer,UIComponent p_component)
	{
		outer = p_outer;
		component = p_component;
	}

	@Override
	public void run()
	{
		component.prendreFocus();
	}
}
