package fr.pcsoft.wdjava.log;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;

public class LogFileWriter
{
	private static final String [] strings =
			{
					decode(toChars("")),
					decode(toChars("")),
					decode(toChars("")),
					decode(toChars(""))
			};

	// Un obet RandomAccessFile sur le fichier.
	private static RandomAccessFile logFile = null;

	// console activée
	private static boolean consoleEnabled = true;

	// ecriture dans le fichier activée
	private static boolean writeToFile = false;

	// log désactivés
	private static boolean silent = false;

	// Ecouteur de l'evenement de fin de projet pour fermer le fichier de log en sortie.
	static
	{
		WDProjet.getInstance().ajouterEcouteurProjet(new LogProjectListener());
	}

	/**
	 * Ouvre le fichier de log s'il n'est pas déjà ouvert.
	 * <br>Le fichier de log est ouvert si le chemin spécifié existe ou sinon si le chemin spécifié est valide, sinon le fichier reste fermer et le log s'effectue à l'écran uniquement.
	 *
	 * @param tmpFilePath
	 * 		Le chemin du fichier de log.
	 * @param bClearFile
	 * 		<code>true</code> si le fichier de log doit être vidé.
	 * @return Le fichier de log s'il a pu être ouvert.
	 */
	private static File openLogFile(String tmpFilePath, boolean bClearFile)
	{
		File logFile = null;

		File tmpFile = FileUtils.getFile(tmpFilePath);
		if( tmpFile.exists() )
		{
			// Si le chemin correspond à un répertoire, le log est désactivé.
			if( tmpFile.isFile() )
		    {
		   		logFile = tmpFile;

				if( bClearFile )
				{
					BufferedWriter writer = null;

	    			try
		    		{
	    				// Ouvre un objet FileWriter en écriture pour vider le contenu du fichier.
	    				writer = new BufferedWriter(new FileWriter(tmpFile));
		    			writer.write("");
		    		}
		    		catch( IOException ie )
		    		{
		    		}
	    			finally
	    			{
	    				if( writer != null )
	    				{
	    					try { writer.close(); }
	    					catch( IOException ie ) { }
	    				}
	    			}
		    	}
		    }
		}
		else
		{
			// Le fichier n'existe pas.
			// On teste la validité du chemin du fichier et si le fichier peut être créé.
			// Sinon le log est désactivé.
			File directory = tmpFile.getParentFile();

			if( directory.exists() )
			{
				try
				{
					tmpFile.createNewFile();
					logFile = tmpFile;
				}
				catch( IOException ie )
				{
					// le fichier ne sera pas créé, le log est désactivé
				}
			}
			else
			{
				// le repertoire n'existe pas.
			}
		}

		return logFile;
	}

	/**
	 * Ferme le fichier de log précédemment ouvert.
	 */
	public static synchronized void closeLogFile()
	{
		LogHelper.close();
		writeToFile = false;
		consoleEnabled = true;
		if( logFile != null )
		{
			try
			{
				logFile.close();
			}
			catch( IOException ie )
			{
			}
			logFile = null;
		}
	}

	/**
	 * Ouvre le fichier de log et définit les options d'écriture.
	 *
	 * @param nLogOptions
	 * 		Les options d'écriture (combinaison de bits) :<br>
	 * 			<ul>
	 * 			<li>0x2 : Pas de traces console ni dans le fichier.</li>
	 * 			<li>0x8 ou 0x1000 : Active la console, et le fichier si 0x4 est aussi présent.</li>
	 * 			<li>0x4 seul : Active l'écriture uniquement dans le fichier de log.</li>
	 * 			<li>0x10 : Vide le contenu du fichier de log.</li>
	 * 			</ul>
	 * @param filePath
	 * 		Le chemin du fichier, ou vide ou <code>null</code> pour utiliser le nom automatique.
	 */
	public static synchronized void open(final int nLogOptions, String filePath)
	{
		// Etat du log pour le fichier comme pour la console
		silent = (nLogOptions & 2) == 2;

		boolean bForce = !LogHelper.isEnabled();
		if (bForce)
		{
			if (logFile != null)
			{
				try
				{
					logFile.close();
				}
				catch (IOException exceptione)
				{
				}
				logFile = null;
			}

			if ((nLogOptions & 8) == 8 || (nLogOptions & 0x1000) == 0x1000)
			{
				consoleEnabled = true;
				writeToFile = (nLogOptions & 4) == 4;

				LogHelper.reset();
			}
			else if ((nLogOptions & 4) == 4)
			{
				writeToFile = true;
				consoleEnabled = false;
			}

			boolean tmpClearFile = (nLogOptions & 0x10) == 0x10;
			if( writeToFile || tmpClearFile )
			{
				File fic;

				// Sans chemin, le chemin du fichier de log est généré avec un nom automatique.
				if (filePath == null || filePath.equals(""))
				{
					String tmpProjectName = WDProjet.getInstance().getNom();
					String tmpProjectPath = FileUtils.getBaseDirectory();
					tmpProjectPath = FileUtils.normalizePath(tmpProjectPath);
					filePath = tmpProjectPath + strings[3] + tmpProjectName + strings[1];
				}

				fic = openLogFile(filePath, tmpClearFile);

				if( fic != null )
				{
					try
					{
						logFile = new RandomAccessFile(fic,strings[2]);
						logFile.seek(logFile.length());
					}
					catch( Exception e )
					{
					}
				}
				else
				{
					// circuit de secours: log en console.
					consoleEnabled = true;
					writeToFile = false;
				}
			}
		}
	}

	/**
	 * Ecrit dans le fichier de log et/ou dans la console si demandé lors de l'ouverture du fichier.
	 *
	 * @param error
	 * 		Le message à écrire.
	 */
	public static synchronized void log(String error)
	{
		if (!silent)
		{
			try
			{
				if (consoleEnabled)
				{
					LogHelper.log(error);
				}
				if (writeToFile)
				{
					writeLine(error);
				}
			}
			catch (ArrayIndexOutOfBoundsException e)
			{
			}
			catch (NullPointerException e)
			{
			}
		}
	}

	/**
	 * Ecrit dans le fichier de log le message avec un saut de ligne ajouté à la fin.
	 *
	 * @param msg
	 * 		Le message à écrire.
	 */
	private static void writeLine(final String msg)
	{
		if( logFile != null )
		{
			try
			{
				logFile.writeBytes(msg + System.getProperty(strings[0]));
			}
			catch( IOException e )
			{
			}
		}
	}

	private static String decode( final char [] string )
		{
		for(int n = 0, nCount = string.length; nCount > n; n++)
			{
			char c = string[n];
		    final int m = n % 5;
			switch(m)
				{
				case 0: c ^= 0x44;
				break;
				case 1: c ^= 0x26;
				break;
				case 2: c ^= 0x56;
				break;
				case 3: c ^= 0x7F;
				break;
				default: c ^= 0x61;
			        break;
				}
			string[n]=c;	
			}
		return new String(string).intern();
		}

	private static char[] toChars( final String string )
	{
		final char[]	chars = string.toCharArray();
		if( chars.length==1 )
			{
			chars[0]^=(char)0x61;
			}
		return chars;
	}
}
