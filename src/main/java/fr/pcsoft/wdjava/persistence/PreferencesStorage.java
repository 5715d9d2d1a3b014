package fr.pcsoft.wdjava.persistence;

import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.util.StringUtil;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.UIElement;

import java.util.Set;
import java.util.StringTokenizer;

public class PreferencesStorage extends AbstractStorage {
	// mots sensibles de la classe.

	private final static String[] keyParts;

	static {
		keyParts=new String[4];
		keyParts[0]=decodeChars(toCharArray(""));
		keyParts[1]=decodeChars(toCharArray(""));
		keyParts[2]=decodeChars(toCharArray(""));
		keyParts[3]=decodeChars(toCharArray(""));
	}

	public PreferencesStorage( String p_configuration ) {
	}

	private final SharedPreferences getPreferences() {
		return WDAppManager.getSharedPreferences(WDProjet.getInstance().getNomAPK());
	}

	// Décodage rapide des mots sensibles de la classe.
	private static String decodeChars( char chars[] ) {
		char cr,mask;
		for (int i = 0,count=chars.length; count>i; i++) {
			cr = chars[i];
			switch (i % 5) {
			case 0:
				mask = 99;//c
				break;
			case 1:
				mask = 85;//U
				break;
			case 2:
				mask = 113;//q
				break;
			case 3:
				mask = 72;//H
				break;
			default:
				mask = 23;
				break;
			}
			chars[i]= (char) (cr ^ mask);
		}
		return new String(chars).intern();
	}

	private static char[] toCharArray( String id ) {
		char[] chars = id.toCharArray();
		if( chars.length == 1 ) {
			chars[0] ^= 23;				
		}
		return chars;
	}	

	@Override
	public String loadValue(Champ p_champ) {
		String valeurFinale = null;
		// Construit le nom du noeud
		String nomNoeud = buildNodeName( p_champ );
		SharedPreferences shared = getPreferences();
		if( shared == null ) {
			return null;
		}
		long bcid = shared.getLong( nomNoeud + getSeparator() + keyParts[2], 0 );
		String md5 = shared.getString( nomNoeud + getSeparator() + keyParts[3], "" );
		if( bcid == p_champ.getQUID() && md5.equals( p_champ.getChecksum() ) ) {
			// On lit la valeur.
			String valeur = shared.getString( nomNoeud + getSeparator() + keyParts[1], null );
			if( valeur != null ) {
				valeurFinale = valeur;
			}
		} 
		return valeurFinale;
	}	

	// Construction du nom d'un noeud
	@Override
	public String buildNodeName( UIElement p_objet ) {
		StringBuffer chaine = new StringBuffer( "" );
		// Si c'est une fenêtre, on construit son nom
		if( p_objet.isFenetre() ) {
			chaine.append( p_objet._getNom() );
		} else if( p_objet.isColonne() ) {
			chaine.append(getNodeSuffix(p_objet));			
		} else if( p_objet.isChamp() ) {
			chaine.append( p_objet.getFenetreMere().getNomFenetre() );
	    	chaine.append( buildPathPrefix("",(Champ)p_objet,"" ));
	    	chaine.append( getSeparator() ).append( p_objet._getNom() );			
		}
		String nomNoeud = StringUtil.normalize( chaine.toString() ).toLowerCase();
		p_objet.setNomNoeudPersistance(nomNoeud,getStorageType())	;
		return nomNoeud;
	}
	
	@Override
	public void saveValue(Champ p_champ, String p_valeur) {
		String nomNoeud = p_champ.getNomNoeudPersistance();
		// Construit le nom du noeud
		if( nomNoeud.equals("") || (p_champ.getTypeSupportPersistance() != getStorageType()) ) {
			nomNoeud = buildNodeName(p_champ );
			p_champ.setNomNoeudPersistance(nomNoeud,getStorageType());
		}
		String valeur;
		if( p_valeur == null ) {
			valeur = "";
		} else {
			valeur = p_valeur;
		}
		// Écrit la valeur.
		SharedPreferences shared = getPreferences();
		if( shared != null ) {
			SharedPreferences.Editor editor= shared.edit();
			editor.putString(nomNoeud + getSeparator() + keyParts[1], valeur );
			// Ecrit le N d'identification du champ correspondant
			editor.putLong( nomNoeud + getSeparator() + keyParts[2], p_champ.getQUID() );
			// Ecrit le checksum du champ correspondant
			editor.putString( nomNoeud + getSeparator() + keyParts[3], p_champ.getChecksum() );
			editor.commit();
		}
	}
	
	@Override
	public WDEntier loadNumber(Champ p_champ) {
		return null;
	}

	@Override
	public void saveNamedValue(String p_nomNode, String p_valeur) {
		String[] nomNoeud = splitKey(p_nomNode);
		SharedPreferences shared = getPreferences();
		if( shared != null ) {
			SharedPreferences.Editor editor= shared.edit();
			editor.putString(nomNoeud[0] + getSeparator() + nomNoeud[1], p_valeur);
			editor.commit();
		}
	}

	
	@Override
	public String loadNamedValue(String p_nomNode) {
		String[] nomNoeud = splitKey(p_nomNode);
		SharedPreferences shared = getPreferences();
		if( shared != null ) {
			return shared.getString(nomNoeud[0] + getSeparator() + nomNoeud[1], null );
		}
		return null;
	}		
	
	@Override
	public boolean clearAll() {
		// efface toutes les préférences
		boolean isOK=false;
		SharedPreferences shared = getPreferences();
		if( shared != null ) {
			SharedPreferences.Editor editor= shared.edit();
			editor.clear();
			editor.commit();
			isOK=true;
		}
		return isOK;
	}

	@Override
	public void saveRecord(String p_nomFic, String p_numBookmark, String p_indexEnr, String p_md5, String p_nomNoeudEnr) {
	}

	@Override
	public WDEntier[] loadMetrics() {
		return null;
	}

	@Override
	public WDEntier[] loadWindowLayout(WDFenetre p_fen) {
		return null;
	}
	

	@Override
	public void saveDetails(String p_md5, String p_nomDetail, String p_iPos, String p_tailleCol, String p_parite, String p_cx, String p_cy, String p_nomFic, boolean p_b) {
	}	

	@Override
	public void saveWindowState(String p_position, String p_taille, boolean p_etat, boolean p_option1, boolean p_option2, boolean p_saveCoords) {
	}	
	
	@Override
	public boolean remove(String p_nomNode) {
		// efface la clé et la valeur associée
		boolean isOK=false;
		String[] nomNoeud = splitKey(p_nomNode);
		SharedPreferences shared = getPreferences();
		if( shared != null ) {
			SharedPreferences.Editor editor= shared.edit();
			String pCle=nomNoeud[0] + getSeparator() + nomNoeud[1];
			if( shared.contains(pCle)) {
				editor.remove(pCle);
				isOK=true;
			} else {
				// On recherche toutes les clés de préférence correspondant au paramètre de suppression
				Set<String> nodes=shared.getAll().keySet();
				isOK=false;
				for (String node : nodes) {
					if( node.startsWith(nomNoeud[0]) && node.lastIndexOf(getSeparator()) == nomNoeud[0].length()) {
						editor.remove(node);
						isOK=true;
					}
				}
			}
			if( isOK ) {
				editor.commit();
			}
		}
		return isOK;
	}	
	
	@Override
	public String[] splitKey(String p_nomNoeud) {
		String[] champs=null;
		if( p_nomNoeud == null ) {
			p_nomNoeud="";
		} else {
			p_nomNoeud=p_nomNoeud.replaceAll( keyParts[0], "" );
		}
		StringTokenizer tokens=new StringTokenizer(p_nomNoeud, getSeparator());
		String champ="";
		StringBuffer value=new StringBuffer("");
		while( tokens.hasMoreElements() ) {
			String inter= (String) tokens.nextElement();
			if( tokens.countTokens() != 0 ) {
				if( !value.equals("") ) {
					value.append(getSeparator());
				}
				value.append(inter);
			} else {
				champ=inter;
			}
		}
		champs=new String[2];
		champs[0] =StringUtil.normalize( value.toString() ).toLowerCase();
		champs[1] =StringUtil.normalize( champ.toString() ).toLowerCase();
		return champs;
	}		

	@Override
	public int getStorageType() {
		return 0;
	}	

	@Override
	public WDEntier[] loadFieldMetrics(UIElement p_colonne) {
		return null;
	}

	@Override
	public String getSeparator() {
		return "";
	}
}
