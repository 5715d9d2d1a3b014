package fr.pcsoft.wdjava.persistence;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.sdk.SdkLevel;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.SuperChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.UIElement;

public abstract class AbstractStorage implements Storage {
	private final static String[] MESSAGE_IDS=
	{
		decodeChars(toCharArray("")),
		decodeChars(toCharArray(""))}
		;
	protected AbstractStorage()	{
	}

	public static Storage create(int p_storeType, Object p_configuration) {
		Storage manager = null;
		switch(p_storeType) {
			case 1:
			{
				manager=new PreferencesStorage(p_configuration.toString());
			}
			break;
			
			case 2:
			{
				manager=new FileStorage(p_configuration.toString());
			}
			break;
		
			case 3:
			{
				if(!WDProjet.getInstance().isVersionCompatible(SdkLevel.FROYO.getNumero())) {
					WDErreurManager.raiseError( new String[] { Messages.formatNoArgs(MESSAGE_IDS[0]) });
				}
				manager=new FroyoStorage(p_configuration,0);
			}
			break;
			
			case 4:
			{
				if(!WDProjet.getInstance().isVersionCompatible(SdkLevel.FROYO.getNumero())) {
					WDErreurManager.raiseError( new String[] { Messages.formatNoArgs(MESSAGE_IDS[0]) });
				}
				manager=new FroyoStorage(p_configuration,1);
			}
			break;
			
			default:
			{
				WDErreurManager.raiseError( new String[] { Messages.formatNoArgs(MESSAGE_IDS[1]) });				
			}
		}
		return manager;
	}
	
	// Décodage rapide des mots sensibles de la classe.
	private static String decodeChars( char chars[] ) {
		char cr,mask;
		for (int i = 0,count=chars.length; count>i; i++) {
			cr = chars[i];
			switch (i % 5) {
			case 0:
				mask = 81;
				break;
			case 1:
				mask = 2;
				break;
			case 2:
				mask = 98;
				break;
			case 3:
				mask = 8;
				break;
			default:
				mask = 24;
				break;
			}
			chars[i]= (char) (cr ^ mask);
		}
		return new String(chars).intern();
	}

	private static char[] toCharArray( String id ) {
		char[] chars = id.toCharArray();
		if( chars.length == 1 ) {
			chars[0] ^= 24;				
		}
		return chars;
	}	
	
	// Construction d'un nom de noeud avec un préfixe.
	@Override
	public String buildPathPrefix( String p_nomNoeud, Champ p_champ, String p_nomNoeudPere ) {
		SuperChamp sChamp = p_champ.getSuperChamp();
		return sChamp != null ? buildPathPrefix( p_nomNoeudPere + sChamp.getNom() + p_nomNoeud, sChamp, p_nomNoeudPere) : p_nomNoeud;
	}
	
	@Override
	public void applyChampState(Champ p_champ, boolean p_b) {

	}

	@Override
	public void onWindowOpened(WDFenetre p_fenetre) {
	}

	@Override
	public String getNodeSuffix(UIElement p_colonne) {
		return "";
	}

	@Override
	public void close() {
	}

}
