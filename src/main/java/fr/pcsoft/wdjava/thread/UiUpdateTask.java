package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.ui.champs.UpdatableField;

/**
 * Représente une tache d'update UI pouvant être rajoutée dans la file d'exécution du thread principal.<br>
 * Elle n'est pas rajoutée si une tâche identique est déjà en attente.
 */
final class UiUpdateTask implements Runnable
{
    UpdatableField target = null;
    WDObjet[] params = null;
    
    /**
     * Constructeur.
     * @param composCible
     * @param composParams
     */
    UiUpdateTask( final UpdatableField composCible , final WDObjet ...composParams)
    {
        this.target=composCible;
        
        WDParametre.traiterParametreTraitementNonBloquant(composParams);

        this.params=composParams;
    }
    
    public void clear()
    {
        // Libère les références vers le champ et les paramètres.
        this.target=null;
	    this.params=null;            
	}
	
	@Override
    public void run()
    {
		try {
			if(!target.isReleased()){
				target.updateUI_WL(params);               	
			}
		}finally {
			// On retire la tâche de la file une fois le traitement terminé.
			synchronized (UiThreadDispatcher.class)
			{
				UiThreadDispatcher.pendingUpdates.remove(this);
			}
			clear();
		}
    }   
}
