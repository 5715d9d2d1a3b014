package fr.pcsoft.wdjava.log;

import fr.pcsoft.wdjava.core.application.ProjectListener;

final class LogProjectListener implements ProjectListener
{
	LogProjectListener()
	{
		super();
	}

		/* (non-Javadoc)
		 * @see fr.pcsoft.wdjava.core.application.ProjectListener#onChangementTitre(java.lang.String)
		 */
		@Override
		public void onChangementTitre(String titre)
		{
		}

		/* (non-Javadoc)
		 * @see fr.pcsoft.wdjava.core.application.ProjectListener#onFermetureProjet()
		 */
		@Override
		public void onFermetureProjet()
		{
			LogFileWriter.closeLogFile();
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
