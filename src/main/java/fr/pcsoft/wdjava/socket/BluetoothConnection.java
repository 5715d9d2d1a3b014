package fr.pcsoft.wdjava.socket;

import android.bluetooth.BluetoothSocket;

import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.net.bluetooth.BluetoothManager;
import fr.pcsoft.wdjava.net.bluetooth.BluetoothException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class BluetoothConnection extends BaseSocket
{
	// Chaînes déchiffrées au chargement de la classe
	private static final String[]	messages	= {
										decode(toChars("")), decode(toChars(""))};

	private BluetoothSocket			socket	= null;

	public BluetoothConnection(BluetoothSocket s)
	{
		socket = s;
	}

	public BluetoothConnection(String address, String uuid, int connectTimeOut) throws BluetoothException, IOException
	{
		socket = BluetoothManager.getInstance().openSocket(address, uuid);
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
					crypt = 47;
				}
				break;
				case 1: {
					crypt = 12;
				}
				break;
				case 2: {
					crypt = 114;
				}
				break;
				case 3: {
					crypt = 95;
				}
				break;
				default: {
					crypt = 39;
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
			c[0] ^= 0x27;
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
	public byte[] receive(int iTimeOut, int quantite) throws IOException
	{
		if (!isConnected()) {
			throw new SocketException(Messages.formatNoArgs(messages[1]));
		}

		if (iTimeOut > 0) {
			InputStream is = getInputStream();
			boolean timedOut = false;
			long startTime = System.currentTimeMillis();
			while (is.available() == 0) {
				if ((System.currentTimeMillis() - startTime) > iTimeOut) {
					timedOut = true;
				} else {
					timedOut = false;
				}
				if (timedOut) {
					break;
				}

				try {
					Thread.sleep(Math.min(50, iTimeOut));
				} catch (InterruptedException e) {
				}
			}

			if (timedOut) {
				throw new SocketTimeoutException(Messages.formatNoArgs(messages[0]));
			}
		}

		return super.receive(iTimeOut, quantite);
	}

	@Override
	public boolean isConnected() throws IOException
	{
		return socket != null;
	}

	@Override
	public void setTimeout(int iTimeOut) throws SocketException
	{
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
		return 0;
	}

	@Override
	public String getAddress2()
	{
		return (socket != null) ? socket.getRemoteDevice().getAddress() : "";
	}

}
