package fr.pcsoft.wdjava.ui.champs.action;

import fr.pcsoft.wdjava.ui.champs.InterfaceChamp;

public interface Activatable extends InterfaceChamp {
	public void activate();
}
