package fr.pcsoft.wdjava.persistence;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.util.StringUtil;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ini.IniFile;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.UIElement;

import java.io.File;

public class FileStorage extends AbstractStorage {
	private final static String DEFAULT_NODE,MAIN_WINDOW_NODE;
	private final static String[] KEYS=
	{
		decodeChars(toCharArray("")), // 0
		decodeChars(toCharArray("")), // 1
		decodeChars(toCharArray("")), // 2
		decodeChars(toCharArray("")), // 3
		decodeChars(toCharArray("")), // 4
		decodeChars(toCharArray("")), // 5
		decodeChars(toCharArray("")), // 6
		decodeChars(toCharArray("")), // 7
		decodeChars(toCharArray("")), // 8
		decodeChars(toCharArray("")), // 9
		decodeChars(toCharArray("")), // 10
		decodeChars(toCharArray("")), // 11
		decodeChars(toCharArray("")), // 12
		decodeChars(toCharArray("")), // 13
		decodeChars(toCharArray("")), // 14
		decodeChars(toCharArray("")), // 15
		decodeChars(toCharArray("")), // 16
		decodeChars(toCharArray("")), // 17
		decodeChars(toCharArray("")), // 18
		decodeChars(toCharArray("")),  // 19
	};
	
	private String filePath="";
	
	// Décodage rapide des mots sensibles de la classe.
	private static String decodeChars( char chars[] ) {
		char cr,mask;
		for (int i = 0,count=chars.length; count>i; i++) {
			cr = chars[i];
			switch (i % 5) {
			case 0:
				mask = 87;//W
				break;
			case 1:
				mask = 117;//u
				break;
			case 2:
				mask = 98;//b
				break;
			case 3:
				mask = 126;//~
				break;
			default:
				mask = 75;//K
				break;
			}
			chars[i]= (char) (cr ^ mask);
		}
		return new String(chars).intern();
	}

	static {
		DEFAULT_NODE=decodeChars(toCharArray("")); // Nœud utilisé quand la clé n'indique pas de nœud
		MAIN_WINDOW_NODE=decodeChars(toCharArray("")); //Nœud des coordonnées de la fenêtre principale
	}
	
	private static char[] toCharArray( String id ) {
		char[] chars = id.toCharArray();
		if( chars.length == 1 ) {
			chars[0] ^= 75;				
		}
		return chars;
	}	
	
	// Constructeurs
	protected FileStorage( String p_nomFic ) {
		// Création du nom complet du fichier
		filePath=FileUtils.getFullPath( p_nomFic );
	}

	@Override
	public boolean clearAll() {
		boolean isOK=false;
		File fichier = new File( filePath );
		if( fichier.exists() ) {
			isOK=fichier.delete();
		}
		return isOK;
	}

	@Override
	public String loadValue(Champ p_champ) {
		String valeurFinale = null;
		// Construit le nom du noeud
		String nomNoeud = buildNodeName( p_champ );
		String bcid = IniFile.readValue( nomNoeud, KEYS[12], "", filePath );		
		String md5 = IniFile.readValue( nomNoeud, KEYS[1], "",filePath );
		if( bcid.equals( "" + p_champ.getQUID() ) && md5.equals( p_champ.getChecksum() ) ) {
			// On lit la valeur.
			String valeur = IniFile.readValue( nomNoeud, KEYS[14], null,filePath );
			if( valeur != null ) {
				valeur = valeur.replaceAll( KEYS[16], "\n" ).replaceAll( KEYS[15], "\r" );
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
			chaine.append( buildNodeName((UIElement)p_objet.getPere()) );
	    	chaine.append( getSeparator() ).append(p_objet._getNom());			
		} else if( p_objet.isChamp() ) {
			chaine.append( p_objet.getFenetreMere().getNomFenetre() );
	    	chaine.append( buildPathPrefix("",(Champ)p_objet,"" ));
	    	chaine.append( getSeparator() ).append( p_objet._getNom() );			
		}
		String nomNoeud=StringUtil.normalize( chaine.toString());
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

		// Remplace les caractères \r\n s'ils sont présents 
		String valeur = p_valeur.replaceAll( "\n", KEYS[13] ).replaceAll( "\r", KEYS[11] );
		// Ecrit la valeur.
		IniFile.writeValue( nomNoeud, new WDChaine(KEYS[14]), new WDChaine(valeur), filePath);
		// Ecrit le N d'identification du champ correspondant
		IniFile.writeValue( nomNoeud, new WDChaine(KEYS[12]), new WDChaine(""+p_champ.getQUID()),filePath);
		// Ecrit le checksum du champ correspondant
		IniFile.writeValue( nomNoeud, new WDChaine(KEYS[1]), new WDChaine(p_champ.getChecksum()),filePath);
	}

	@Override
	public void saveNamedValue(String p_nomNode, String p_valeur) {
		String[] champs = splitKey(p_nomNode);
		String valeur = p_valeur.replaceAll( "\n", KEYS[13] ).replaceAll( "\r", KEYS[11] );
		IniFile.writeValue( champs[0], new WDChaine(champs[1]), new WDChaine(valeur), filePath );
	}

	@Override
	public String loadNamedValue(String p_nomNoeud) {
		// Récupère les différentes parties du chemin
		String valeurFinale = null;
		String[] champs = splitKey(p_nomNoeud);
		String valeur = IniFile.readValue( champs[0], champs[1], null, filePath );
		if( valeur != null ) {
			valeur = valeur.replaceAll( KEYS[16], "\n" ).replaceAll( KEYS[15], "\r" );
			valeurFinale = valeur;
		}
		return valeurFinale;
	}					

	@Override
	public WDEntier loadNumber(Champ p_champ) {
		WDEntier valeurFinale = null;
		// Construit le nom du noeud
		String nomNoeud = buildNodeName( p_champ );
		String md5 = IniFile.readValue( nomNoeud, KEYS[1], "",filePath );
		if( md5.equals( p_champ.getChecksum() ) ) {
			// On lit la valeur.
			String valeur = IniFile.readValue( nomNoeud, KEYS[6], null,filePath);
			if( valeur != null ) {
				valeurFinale = new WDEntier( valeur );
			}
		} 
		return valeurFinale;
	}

	@Override
	public void saveRecord(String p_nomNoeud, String p_position, String p_taille, String p_etat, String p_checksum) {
		IniFile.writeValue(p_nomNoeud, new WDChaine(KEYS[0]), new WDChaine(p_position), filePath);
		IniFile.writeValue(p_nomNoeud, new WDChaine(KEYS[0]), new WDChaine(p_position), filePath);
		IniFile.writeValue(p_nomNoeud, new WDChaine(KEYS[3]), new WDChaine(p_taille), filePath);
		IniFile.writeValue(p_nomNoeud, new WDChaine(KEYS[2]), new WDChaine(p_etat), filePath);
		IniFile.writeValue(p_nomNoeud, new WDChaine(KEYS[1]), new WDChaine(p_checksum), filePath);
	}

	@Override
	public void saveDetails(String p_nomNoeud, String p_nomDetail, String p_iPos, String p_tailleCol, String p_parite, String p_cx, String p_cy, String p_checksum, boolean p_b) {
		if( ! p_b ) {
			IniFile.writeValue(p_nomNoeud, new WDChaine(KEYS[6]), new WDChaine(p_nomDetail), filePath);
			IniFile.writeValue(p_nomNoeud, new WDChaine(KEYS[1]), new WDChaine(p_checksum), filePath);
		} else {
			IniFile.writeValue(p_nomNoeud, new WDChaine(KEYS[4]), new WDChaine(p_iPos), filePath);
			IniFile.writeValue(p_nomNoeud, new WDChaine(KEYS[8]), new WDChaine(p_tailleCol), filePath);
			IniFile.writeValue(p_nomNoeud, new WDChaine(KEYS[9]), new WDChaine(p_parite), filePath);
			IniFile.writeValue(p_nomNoeud, new WDChaine(KEYS[5]), new WDChaine(p_cx), filePath);
			IniFile.writeValue(p_nomNoeud, new WDChaine(KEYS[7]), new WDChaine(p_cy), filePath);		
		}
	}	
	
	@Override
	public WDEntier[] loadMetrics() {
		WDEntier[] coords = new WDEntier[8];
		// On charge les différentes coordonnées
		String valeur = IniFile.readValue(MAIN_WINDOW_NODE, KEYS[0], null, filePath);
		if( valeur != null ) {
			String[] champs = valeur.split("");
			if( champs.length >= 2 ) {
				coords[0] = new WDEntier( champs[0] );
				coords[1] = new WDEntier( champs[1] );
			}	
		}
		valeur = IniFile.readValue(MAIN_WINDOW_NODE, KEYS[3], null, filePath);
		if( valeur != null ) {
			String[] champs = valeur.split("");
			if( champs.length >= 2 ) {
				coords[2] = new WDEntier( champs[0] );
				coords[3] = new WDEntier( champs[1] );
			}	
		}
		valeur = IniFile.readValue(MAIN_WINDOW_NODE, KEYS[2], null, filePath);
		if( valeur != null ) {
			coords[4] = new WDEntier( valeur );
		}
		valeur = IniFile.readValue(MAIN_WINDOW_NODE, KEYS[17], null, filePath);
		if( valeur != null ) {
			coords[5] = new WDEntier( valeur );
		}
		valeur = IniFile.readValue(MAIN_WINDOW_NODE, KEYS[18], null, filePath);
		if( valeur != null ) {
			coords[6] = new WDEntier( valeur );
		}
		valeur = IniFile.readValue(MAIN_WINDOW_NODE, KEYS[19], null, filePath);
		if( valeur != null ) {
			coords[7] = new WDEntier( valeur );
		}					
		return coords;
	}

	@Override
	public void saveWindowState(String p_position, String p_taille, boolean p_etat, boolean p_option1, boolean p_option2, boolean p_saveCoords) {
		if( p_saveCoords ) {
			IniFile.writeValue(MAIN_WINDOW_NODE, new WDChaine(KEYS[0]), new WDChaine(p_position), filePath);
			IniFile.writeValue(MAIN_WINDOW_NODE, new WDChaine(KEYS[3]), new WDChaine(p_taille), filePath);
			IniFile.writeValue(MAIN_WINDOW_NODE, new WDChaine(KEYS[2]), new WDChaine(p_etat), filePath);
		}
		IniFile.writeValue(MAIN_WINDOW_NODE, new WDChaine(KEYS[17]), new WDChaine(p_option1), filePath);
		IniFile.writeValue(MAIN_WINDOW_NODE, new WDChaine(KEYS[18]), new WDChaine(p_option2), filePath);
		IniFile.writeValue(MAIN_WINDOW_NODE, new WDChaine(KEYS[19]), new WDChaine(p_saveCoords), filePath);
	}

	@Override
	public WDEntier[] loadWindowLayout(WDFenetre p_fen) {
		WDEntier[] coords=null;
		// Construit le nom du noeud
		String nomNoeud = buildNodeName( p_fen );
		WDEntier[] valeurs = new WDEntier[5];
		String md5 = IniFile.readValue( nomNoeud, KEYS[1], "",filePath );
		if( md5.equals( p_fen.getChecksum() ) ) {
			// On charge les différentes coordonnées
			String valeur = IniFile.readValue(nomNoeud, KEYS[0], null, filePath);
			if( valeur != null ) {
				String[] champs = valeur.split("");
				if( champs.length >= 2 ) {
					valeurs[0] = new WDEntier( champs[0] );
					valeurs[1] = new WDEntier( champs[1] );
				}	
			}
			valeur = IniFile.readValue(nomNoeud, KEYS[3], null, filePath);
			if( valeur != null ) {
				String[] champs = valeur.split("");
				if( champs.length >= 2 ) {
					valeurs[2] = new WDEntier( champs[0] );
					valeurs[3] = new WDEntier( champs[1] );
				}	
			}
			valeur = IniFile.readValue(nomNoeud, KEYS[2], null, filePath);
			if( valeur != null ) {
				valeurs[4] = new WDEntier( valeur );
			}
			coords = valeurs;
		} 
		return coords;		
	}

	@Override
	public boolean remove(String p_nomNode) {
		String[] champs = splitKey(p_nomNode);
		boolean ok=IniFile.writeValue( champs[0]+champs[1], WDObjet.NULL, WDObjet.NULL, filePath );
		if( !ok ) {
			ok=IniFile.writeValue( champs[0], new WDChaine(champs[1]), WDObjet.NULL, filePath );			
		}
		return ok;
	}
	
	@Override
	public String[] splitKey(String p_nomNoeud) {
		String[] champs=null;
		if( p_nomNoeud == null ) {
			p_nomNoeud="";
		} else {
			p_nomNoeud=p_nomNoeud.replaceAll( KEYS[10], "" );
		}
		// on recherche le dernier séparateur
		int nPos=p_nomNoeud.lastIndexOf(getSeparator());
		if( nPos > -1 ) {
			// on retourne le nœud ET le nom du champ associé
			String node=p_nomNoeud.substring(nPos+1, p_nomNoeud.length());
			champs=new String[2];
			champs[0]=p_nomNoeud.substring(0,nPos);
			champs[1]=node;
		} else {
			// nœud inconnu ET nom de l'entrée identifiée de manière unique dans le fichier...
			champs=new String[2];
			champs[0]=DEFAULT_NODE;
			champs[1]=p_nomNoeud;
		}
		return champs;
	}	
	
	@Override
	public int getStorageType() {
		return 3;
	}

	@Override
	public WDEntier[] loadFieldMetrics(UIElement p_colonne) {
		// Construit le nom du noeud
		String nomNoeud = buildNodeName( p_colonne );
		WDEntier[] coords = new WDEntier[5];
		String valeur = IniFile.readValue( nomNoeud, KEYS[4], null,filePath );
		if( valeur != null ) {
			coords[0] = new WDEntier( valeur );
		}
		valeur = IniFile.readValue( nomNoeud, KEYS[8], null,filePath );
		if( valeur != null ) {
			coords[1] = new WDEntier( valeur );
		}
		valeur = IniFile.readValue( nomNoeud, KEYS[9], null,filePath );
		if( valeur != null ) {
			coords[2] = new WDEntier( valeur );
		}
		valeur = IniFile.readValue( nomNoeud, KEYS[5], null,filePath );
		if( valeur != null ) {
			coords[3] = new WDEntier( valeur );
		}
		valeur = IniFile.readValue( nomNoeud, KEYS[7], null,filePath );
		if( valeur != null ) {
			coords[4] = new WDEntier( valeur );
		}
		return coords;
	}

	@Override
	public String getSeparator() {
		return "";
	}		
}
