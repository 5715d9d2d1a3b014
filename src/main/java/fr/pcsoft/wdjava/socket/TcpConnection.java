package fr.pcsoft.wdjava.socket;

import fr.pcsoft.wdjava.core.ressources.messages.Messages;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;

public class TcpConnection extends BaseSocket
{
	// Chaînes déchiffrées au chargement de la classe
	private static final String[] messages = {
decode(toChars("")), decode(toChars(""))};

	private Socket socket = null;

	public TcpConnection(int port, String ipServeur, int connexionTimeout) throws IOException
	{
		try {

			if (ipServeur.equals("")) {
				ipServeur = messages[0];
			}

			socket = new Socket();
			socket.setReuseAddress(SocketManager.connectionsEnabled);
			socket.setTcpNoDelay(SocketManager.autoClose);

			InetSocketAddress addrSocket = new InetSocketAddress(ipServeur, port); // L'adresse de connexion
			socket.connect(addrSocket, connexionTimeout);
		}

		finally {
		}
	}

	public TcpConnection(Socket socket)
	{
		this.socket = socket;
	}

	// Déchiffre une chaîne masquée par XOR
	private static String decode(char[] argInt)
	{
		int length = argInt.length;
		for (int i = 0; length > i; i++) {
			char c = argInt[i];
			int crypt;
			switch (i % 5) {
				case 0: {
					crypt = 54;
				}
				break;
				case 1: {
					crypt = 90;
				}
				break;
				case 2: {
					crypt = 83;
				}
				break;
				case 3: {
					crypt = 14;
				}
				break;
				default: {
					crypt = 102;
				}
			}
			argInt[i] = (char) (c ^ crypt);
		}
		return new String(argInt).intern();
	}

	private static char[] toChars(String argInt)
	{
		char c[] = argInt.toCharArray();
		if (c.length == 1) {
			c[0] ^= 0x66;
		}
		return c;
	}

	@Override
	public boolean isReady() throws IOException
	{
		return true;
	}

	@Override
	public boolean hasData(int iTimeOut) throws IOException
	{
		throw new SocketException(Messages.formatNoArgs(messages[1]));
	}

	@Override
	public boolean isConnected() throws IOException
	{
		return socket != null;
	}

	@Override
	public void setTimeout(int iTimeOut) throws SocketException
	{
		if (socket != null) {
			socket.setSoTimeout(iTimeOut);
		}
	}

	@Override
	public void clear()
	{
		super.clear();
		socket = null;
	}

	@Override
	public TcpConnection accept() throws IOException
	{
		throw new SocketException(Messages.formatNoArgs(messages[1]));
	}

	@Override
	public OutputStream getOutputStream() throws IOException
	{
		if ((output == null) && (socket != null)) {
			output = socket.getOutputStream();
		}
		return output;
	}

	@Override
	public InputStream getInputStream() throws IOException
	{
		if ((input == null) && (socket != null)) {
			input = socket.getInputStream();
		}
		return input;
	}

	@Override
	public synchronized void close2() throws IOException
	{
		super.close2();
		if (socket != null) {
			socket.close();
		}
	}

	@Override
	public int getPort()
	{
		return socket != null ? socket.getPort() : -1;
	}

	@Override
	public String getAddress2()
	{
		return (socket != null) ? socket.getInetAddress().getHostAddress() : "";
	}
}
