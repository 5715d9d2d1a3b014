package fr.pcsoft.wdjava.socket;

import fr.pcsoft.wdjava.core.application.ProjectListener;

final class SocketProjectListener implements ProjectListener
{
	SocketProjectListener()
	{
		super();
	}

	@Override
	public void onChangementTitre(final String titre)
	{
	}

	@Override
	public void onFermetureProjet()
	{
		SocketManager.closeAll();
	}

	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.application.ProjectListener#onLowMemory()
	 */
	@Override
	public void onLowMemory()
	{
	}
}
