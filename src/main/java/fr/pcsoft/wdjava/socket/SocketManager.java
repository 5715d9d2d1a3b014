package fr.pcsoft.wdjava.socket;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.util.StringUtil;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.HashMap;

/**
 * Gestionnaire des connexions socket client/serveur de type TCP/UDP.
 * <br>
 * Chaque connexion est identifiée par une clé, qui doit être réutilisée pour toute action sur la connexion.
 */

public class SocketManager
{
	private static final String [] strings =
			{
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars(""))
			};

	private static HashMap connections = null;

	public static boolean connectionsEnabled = true;
	public static boolean autoClose = true;

  	static
  		{
		WDProjet.getInstance().ajouterEcouteurProjet( new SocketProjectListener() );
  		}
  	
	/**
	 * Récupère la connection associée à une clé.
	 * 
	 * @param key
	 *            La clé associée à la connexion.
	 * @param reportError
	 *            Si <code>true</code> une erreur est emise si la clé est
	 *            inconnue.
	 * @return La connection ou <code>null</code>.
	 */
	private final synchronized static BaseSocket getConnection( final String key, boolean reportError )
		{
		if( connections != null )
			{
			BaseSocket connection = (BaseSocket) connections.get(key);
			if( connection != null )
				{
				return connection;
				}
			}
		if(reportError)
		  {
		  WDErreurManager.reportError(Messages.formatOneArg(strings[11],key));
		  }
		return null;
		}

	/**
	 * Accepte une connexion sur le serveur associé à la clé et l'enregistre sous une nouvelle clé.
	 * 
	 * @param key
	 *            La clé associée à un serveur.
	 * 
	 * @return La nouvelle clé (16 caractères) associée au client accepté.
	 * @throws SocketException2
	 *             si aucune connexion n'a pu être acceptée.
	 */
	static public final String createKey( final String key ) throws SocketException2
		{
		BaseSocket socket = getConnection(key, true);

		try
			{
			final TcpConnection connection = socket.accept();

			if(connection != null)
				{
				// Création du code associé au client accepté
				String strNewKey = StringUtil.randomString(16);
				register(strNewKey,connection);
				return strNewKey;
				}
			else
				{
				throw new SocketException2(Messages.formatOneArg(strings[2],key));
				}
			}
		catch( final java.io.IOException e )
			{
			throw new SocketException2(Messages.formatOneArg(strings[1],key),e.getMessage());
			}
		}
	/**
	 * Récupère l'adresse ou le port de la connexion.
	 * 
	 * @param key
	 *            La clé associée à une connexion client socket ou serveur.
	 * @param socketInfos
	 *            Type d'information à récupérer.
	 * 			<ul>
	 * 			<li>1 : L'adresse de la socket.</li>
	 * 			<li>2 : Le port de la socket.</li>
	 * 			</ul>
	 * @return L'information demandée, ou une chaîne vide si elle n'est pas disponible.
	 */
	static public final String getConnectionInfo( final String key, int socketInfos )
		{
		BaseSocket socket = getConnection(key, true);

		synchronized( socket )
			{
			String strInfos = "";

			if( socketInfos == 1 )
				{
				strInfos = socket.getAddress2();
				}
			else if( socketInfos == 2 )
				{
				int port = socket.getPort();
				if( port >= 0 )
					{
					strInfos = String.valueOf(port);
					}
				}
			else
				{
				// Code d'information non reconnue
				WDErreurManager.reportError(Messages.formatNoArgs(strings[0]));
				}
			return strInfos;
			}
		}

	/**
	 * Ferme toutes les connexions connues.
	 */
	final synchronized static void closeAll()
		{
		if(connections != null)
			{
			for( BaseSocket socket : (Collection<BaseSocket>) connections.values() )
				{
				try
					{
					socket.close2();
					}
				catch( final Exception e )
					{
					}
				}
			}
		}

	/**
	 * Configure le mode et le délimiteur du point de connexion socket.
	 * 
	 * @param key
	 *            La clé associée au serveur ou au client socket.
	 * @param type
	 *            Nouveau mode du point de connexion (de 0 à 3).
	 * @param delimiteur
	 *            Caractère(s) délimiteur(s).
	 */
	public static final void configure( final String key, int type, String delimiteur )
		{
		BaseSocket connection = getConnection(key,true);

		if(type < 0 || type > 3)
		  {
		  WDErreurManager.reportError(Messages.formatNoArgs(strings[9]));
		  }
		synchronized( connection )
			{
			connection.setMode(type);
			connection.setDelimiter(delimiteur);
			}
		}

	/**
	 * Enregistre une connection associée à l'identifaint unique.
	 * 
	 * @param key
	 *            L'identifiant unique.
	 * @param connection
	 *            La connection.
	 */
	public final synchronized static void register( String key, BaseSocket connection )
	{
		if (connections == null)
			connections = new HashMap();
		connections.put(key, connection);
	}
	
	/**
	 * Ecriture de données dans le flux de la connexion.
	 * 
	 * @param key
	 *            La clé associée au serveur ou au client socket.
	 * 
	 * @param data
	 *            Données à transmettre sur la connexion.
	 * @throws SocketException2
	 *             Exception levée en cas d'erreur lors de la transmission.
	 */
	public final static void write( final String key, final byte[] data ) throws SocketException2
		{
		BaseSocket httpsocket = getConnection(key, true);

		try
			{
			httpsocket.send(data);
			}
		catch( final java.io.IOException e )
			{
			throw new SocketException2(Messages.formatNoArgs(strings[10]), e.getMessage());
			}
		}

	/**
	 * Envoi un buffer de données vers une machine et un port donnés.
	 * 
	 * @param key
	 *            La clé associée au serveur ou au client socket.
	 * @param data
	 *            Données à transmettre sur la connexion.
	 * @param host
	 *            Machine de destination
	 * @param port
	 *            Port de destination
	 * @throws SocketException2
	 *             Exception levée en cas d'erreur lors de la transmission.
	 */
	public final static void writeTo( final String key, final byte[] data, String host, int port ) throws SocketException2
		{
		BaseSocket httpsocket = getConnection(key, true);

		try
			{
			httpsocket.onPacket(data, host, port);
			}
		catch( final java.io.IOException e )
			{
			throw new SocketException2(Messages.formatOneArg(strings[10], key), e.getMessage());
			}
		}

	/**
	 * Connecte un client TCP à une machine distante.
	 * 
	 * @param key
	 *            Clé unique du client TCP.
	 * @param port
	 *            Le port de connexion (de 1 à 65535).
	 * @param host
	 *            Le nom ou l'adresse IP de la machine à contacter.
	 * @param timeout
	 *            Durée de temporisation de la connexion.
	 * @return <code>true</code> si la connexion est établie.
	 * @throws SocketException2
	 *             Si la connexion échoue.
	 */
	public final static boolean connect( String key, int port, String host, int timeout ) throws SocketException2
		{
		boolean bOk = true;

		if( key == null || key.equals("") )
			{
			// Une clé de connexion doit être spécifiée
			WDErreurManager.reportError(Messages.formatNoArgs(strings[7]));
			}
		if( port < 1 || port > 65535 )
			{
			// Le port doit être un entier entre 1 et 65535
			WDErreurManager.reportError(Messages.formatOneArg(strings[8],String.valueOf(port)));
			}
		if( SocketManager.contains(key) )
			{
			// La clé est déjà utilisée
			WDErreurManager.reportError(Messages.formatOneArg(strings[4],key));
			}
		try
			{
			TcpConnection httpsocket = new TcpConnection(port, host, timeout);
			if(httpsocket != null)
				{
				SocketManager.register(key,httpsocket);
				}
			else
				{
				bOk = false;
				}
			}
		catch( final java.io.IOException e )
			{
			String sMessage;
			if(e instanceof UnknownHostException)
				sMessage = Messages.formatNoArgs(strings[5]);
			else
				sMessage = Messages.formatNoArgs(strings[6]);

			throw new SocketException2(sMessage, e.getMessage());
			}
		return bOk;
		}

	/**
	 * Crée une socket serveur TCP ou une socket UDP.
	 * 
	 * @param key
	 *            Clé unique du socket.
	 * @param connectionInfos
	 *            Infos relatives à l'hôte sur lequel le socket est disponible.
	 * @param iport
	 *            Le port socket (de 1 à 65535).
	 * @param useUDP
	 *            <code>true</code> pour une connection UDP.
	 * @return <code>true</code> si succès.
	 * @throws SocketException2
	 *             si une erreur de connection se produit.
	 */
	public final synchronized static boolean connectWithMode( final String key, String connectionInfos, int iport, boolean useUDP ) throws SocketException2
		{
		boolean bOk = true;

		if( key == null || key.equals("") )
			{
			// Une clé de connexion doit être spécifiée
			WDErreurManager.reportError(Messages.formatNoArgs(strings[7]));
			}
		if( iport < 1 || iport > 65535 )
			{
			// Le port doit être un entier entre 1 et 65535
			WDErreurManager.reportError(Messages.formatOneArg(strings[8],String.valueOf(iport)));
			}
		if( SocketManager.contains(key) )
			{
			// La clé est déjà utilisée
			WDErreurManager.reportError(Messages.formatOneArg(strings[4],key));
			}
		try
			{
			BaseSocket httpsocket = (useUDP ? (BaseSocket) new UdpConnection(iport, connectionInfos) : (BaseSocket) new TcpServerConnection(iport, connectionInfos));
			if(httpsocket != null)
				{
				SocketManager.register(key,httpsocket);
				}
			else
				{
				bOk = false;
				}
			}
		catch( final java.io.IOException e )
			{
			String sErrorMessage = Messages.formatOneArg(strings[13],key);
			// Si l'hôte est inconnu, un message complémentaire avec le port et l'hôte est ajouté
			if(e instanceof UnknownHostException)
				sErrorMessage += "\n" + Messages.formatTwoArgs(strings[12],String.valueOf(iport),connectionInfos);

			throw new SocketException2(sErrorMessage, e.getMessage());
			}
		return bOk;
		}

	/**
	 * Lit des données présentes dans le flux de la connexion.
	 * 
	 * @param key
	 *            La clé associée au serveur ou au client socket.
	 * @param blocking
	 *            <code>true</code> pour lire sans temporisation.
	 * @param timeout
	 *            Temporisation de la lecture si <code>blocking</code> vaut <code>false</code>.
	 * @param nMaxSize
	 *            La taille max à lire.
	 * @return <code>byte[]</code> : Le buffer de données lu sur le flux, ou <code>null</code> si le délai est dépassé.
	 * @throws SocketException2
	 *             Exception levée en cas d'erreur lors de la réception.
	 */
	public final static byte[] read( final String key, final boolean blocking, final int timeout, final int nMaxSize ) throws SocketException2
		{
		int nTimeout = (blocking ? 0 : Math.abs(timeout));
		BaseSocket connection = getConnection(key,true);
		byte[] buffer = null;

		try
			{
			buffer = connection.receive(nTimeout, nMaxSize);
			}
		catch( final SocketTimeoutException e )
			{
			// Délai dépassé : aucune donnée lue.
			}
		catch( final java.io.IOException e )
			{
			throw new SocketException2(Messages.formatNoArgs(strings[3]),e.getMessage());
			}
		return buffer;
		}

	/**
	 * Ferme une connexion et la retire de la liste des connexions.
	 * 
	 * @param key
	 *            La clé associée au serveur ou au client socket.
	 * @throws SocketException2
	 *             si une erreur de déconnection se produit.
	 */
	public final static void disconnect( final String key ) throws SocketException2
		{
		final BaseSocket connection = getConnection(key, true);

		try
			{
				connection.close2();
				SocketManager.remove(key);
			}
		catch( final java.io.IOException e )
			{
			throw new SocketException2(Messages.formatOneArg(strings[1],key),e.getMessage());
			}
		}
	
	/**
	 * Indique si des données sont disponibles sur la connexion.
	 * 
	 * @param key
	 *            La clé associée au serveur ou au client socket.
	 * @param timeout
	 *            Temporisation de l'attente (les valeurs négatives valent 0).
	 * @return <code>true</code> si des données sont prêtes à être lues
	 * @throws SocketException2
	 *             si une exception se produit.
	 */
	public final static boolean available( final String key, int timeout ) throws SocketException2
	{
		BaseSocket connection = getConnection(key, true);
		try
		{
			return connection.hasData(Math.max(0, timeout));
		}
		catch (final java.io.IOException e)
		{
			throw new SocketException2(Messages.formatOneArg(strings[1], key), e.getMessage());
		}
	}

	/**
	 * Supprime une connexion par sa clé.
	 * 
	 * @param key
	 *            La clé associée au serveur ou au client socket.
	 */   
	public final synchronized static void remove( String key )
	{
		if (connections != null)
		{
			BaseSocket s = (BaseSocket) connections.remove(key);
			if (s != null)
				s.clear();
		}
	}
	
	/**
	 * Indique si une connexion est référencée sous cette clé.
	 * 
	 * @param key
	 *            La clé associée au serveur ou au client socket.
	 * @return <code>true</code> si la clé est connue.
	 */
	public final synchronized static boolean contains( String key )
	{
		return (connections == null ? false : connections.containsKey(key));
	}

	/**
	 * Indique si la connexion (serveur ou client) est prête.
	 * 
	 * @param key
	 *            La clé associée au serveur ou au client socket.
	 * @return <code>true</code> si la connexion est prête.
	 * @throws SocketException2
	 *             si une exception se produit.
	 */
	public final static boolean isReady( final String key ) throws SocketException2
		{
		BaseSocket connection = getConnection(key, true);

		try
			{
			return connection.isReady();
			}
		catch( final java.io.IOException e )
			{
			throw new SocketException2(Messages.formatOneArg(strings[1],key),e.getMessage());
			}
		}

	/**
	 * Décode une chaîne masquée par un XOR.
	 */
	private static String decode( final char [] string )
		{
		for(int n = 0, nCount = string.length; nCount > n; n++)
			{
			char c = string[n];
			switch(n % 5)
				{
				case 0: c ^= 0x7E;
				break;
				case 1: c ^= 0x0C;
				break;
				case 2: c ^= 0x35;
				break;
				case 3: c ^= 0x20;
				break;
				default: c ^= 0x72;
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
			chars[0]^=(char)0x72;
			}
		return chars;
	}
}
