package fr.pcsoft.wdjava.sms;

import fr.pcsoft.wdjava.core.application.ProjectListener;

final class AppListener implements ProjectListener
{
	@Override
	public void onFermetureProjet()
	{
		SmsSessionCleaner.release();
	}

	@Override
	public void onChangementTitre( String p__sNouveauTitre )
	{
	}

	@Override
	public void onLowMemory()
	{
	}
}
