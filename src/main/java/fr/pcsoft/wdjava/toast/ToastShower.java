package fr.pcsoft.wdjava.toast;

import fr.pcsoft.wdjava.thread.UiThreadDispatcher;

/**
 * ToastShower - Cette classe permet d'afficher un message à l'utilisateur sous forme de toast
 */
public class ToastShower  {

	/**
	 * Afficher un toast
	 * @param textToDisplay texte du toast
	 * @param duration durée d'affichage du toast (1 : long, autre : court)
	 * @param verticalGravity gravité verticale du toast  (0 : haut, 2 : bas, autre : milieu)
	 * @param horizontalGravity gravité horizontale du toast  (0 : gauche, 2 : droite, autre : centre)
	 */
	public static final void show(final String textToDisplay,final int duration,final int verticalGravity,final int horizontalGravity) 
	{
		UiThreadDispatcher.runOrPost(new ToastTask(textToDisplay, duration, verticalGravity, horizontalGravity));
	}
}
