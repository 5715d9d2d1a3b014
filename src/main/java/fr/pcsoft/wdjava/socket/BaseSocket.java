package fr.pcsoft.wdjava.socket;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ByteUtils;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

public abstract class BaseSocket
{
	// Chaînes déchiffrées au chargement de la classe
	private static final String[] messages = {
decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars(""))};

	protected int		mode		= 1;								// 0:Délim (avec alerte); 1:Entete; 2:Délim; 3:Brut;

	protected String	delimiter	= messages[4];

	protected InputStream input		= null;

	protected OutputStream output	= null;

	private byte[] receiveDelimited(boolean re) throws IOException
	{
		ByteArrayOutputStream bufferWriter = null;

		try {

			BufferedInputStream bufferReader = null;
			InputStream input = getInputStream();

			if (input == null) {
				throw new SocketException(Messages.formatNoArgs(messages[1]));
			}

			if (re) {
				bufferReader = new BufferedInputStream(input);
			} else if (input instanceof BufferedInputStream) {
				bufferReader = (BufferedInputStream) input;
			} else {
				bufferReader = new BufferedInputStream(input);
				this.input = bufferReader;
			}

			bufferWriter = new ByteArrayOutputStream();

			byte[] lectureBuffer = new byte[BUFFER_SIZE];
			byte[] byteRead;
			byte[] byteToDig = null;

			int nbRead = 0;
			int nbFound = 0;
			boolean toWrite = false;

			byte[] delimiter = ByteUtils.toBytes(this.delimiter);

			byte b = delimiter[0];
			int i = 0;
			bufferReader.mark(BUFFER_SIZE);

			while ((nbRead = bufferReader.read(lectureBuffer, 0, BUFFER_SIZE)) >= 0) {

				toWrite = false;
				for (i = 0; i < nbRead; i++) {

					if (lectureBuffer[i] == b) {

						if (++nbFound >= delimiter.length) {
							toWrite = true;

							if (i < (nbRead - 1)) {
								if (re) {
									byteRead = new byte[nbRead];
									System.arraycopy(lectureBuffer, 0, byteRead, 0, nbRead);
									WDErreurManager.report(Messages.formatOneArg(messages[2], ByteUtils.bytesToString(byteRead)));

								}
								bufferReader.reset();
								bufferReader.skip(i + 1);
								toWrite = true;
							}
							break;
						}
						b = delimiter[nbFound];
					} else {
						if (nbFound > 0) {
							if (byteToDig != null) {
								bufferWriter.write(byteToDig);
								byteToDig = null;
							}
							nbFound = 0;
							b = delimiter[0];
						}
					}
				}

				bufferReader.mark(BUFFER_SIZE);
				if (toWrite) {
					bufferWriter.write(lectureBuffer, 0, Math.max(0, i - nbFound + 1));
					break;
				}

				if (nbFound > 0) {
					byteToDig = new byte[nbFound];
					System.arraycopy(delimiter, 0, byteToDig, 0, nbFound);
				}
				bufferWriter.write(lectureBuffer, 0, Math.max(0, nbRead - nbFound));
			}

			return bufferWriter.toByteArray();
		}

		finally {
			if (bufferWriter != null) {
				bufferWriter.close();
			}
		}
	}

	private byte[] receiveAll(int taille) throws IOException
	{
		byte[] data = null;
		if (taille > 0) {
			InputStream inputStream = getInputStream();
			if (inputStream == null) {
				throw new SocketException(Messages.formatNoArgs(messages[1]));
			}

			byte[] b = new byte[taille];
			int nbLu = inputStream.read(b, 0, b.length);
			if (nbLu >= 0) {
				if (nbLu < taille) {
					data = new byte[nbLu];
					System.arraycopy(b, 0, data, 0, data.length);
				} else {
					data = b;
				}
			}
		}
		return data;
	}

	private byte[] receiveWithHeader() throws IOException
	{
		InputStream inputStream = getInputStream();
		if (inputStream == null) {
			throw new SocketException(Messages.formatNoArgs(messages[1]));
		}

		DataInputStream dataInput = new DataInputStream(inputStream);
		byte rcvData[];

		try {
			int l = 0;
			String s = dataInput.readLine();

			if (s != null) {
				l = ByteUtils.toInt(s);
			}

			setTimeout(0);
			if (l < 0) {
				throw new IOException(s);
			}
			ByteArrayOutputStream received = new ByteArrayOutputStream(Math.min(l, BUFFER_SIZE));
			byte[] chunk = new byte[BUFFER_SIZE];
			int remaining = l;
			while (remaining > 0) {
				int n = dataInput.read(chunk, 0, Math.min(remaining, chunk.length));
				if (n < 0) {
					throw new EOFException();
				}
				received.write(chunk, 0, n);
				remaining -= n;
			}
			rcvData = received.toByteArray();
		}

		finally {
		}

		return rcvData;
	}

	private static final int	BUFFER_SIZE	= 4096;

	// Déchiffre une chaîne masquée par XOR
	private static String decode(char[] argInt)
	{
		int length = argInt.length;
		for (int i = 0; length > i; i++) {
			char c = argInt[i];
			int crypt;
			switch (i % 5) {
				case 0: {
					crypt = 55;
				}
				break;
				case 1: {
					crypt = 43;
				}
				break;
				case 2: {
					crypt = 97;
				}
				break;
				case 3: {
					crypt = 111;
				}
				break;
				default: {
					crypt = 119;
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
			c[0] ^= 0x77;
		}
		return c;
	}

	public void setDelimiter(String delimiter)
	{
		this.delimiter = delimiter;
	}

	public void send(byte[] arg0) throws IOException
	{
		if (!isConnected()) {
			throw new SocketException(Messages.formatNoArgs(messages[1]));
		}
		OutputStream outputStream = getOutputStream();
		if (outputStream == null) {
			throw new SocketException(Messages.formatNoArgs(messages[1]));
		}

		switch (mode) {
			case 1: {
				outputStream.write(ByteUtils.toBytes(String.valueOf(arg0.length) + messages[3]));
				outputStream.write(arg0);
				outputStream.flush();
			}
			break;

			case 0:
			case 2: {
				outputStream.write(arg0);
				outputStream.write(ByteUtils.toBytes(delimiter));
				outputStream.flush();
			}
			break;

			case 3: {
				outputStream.write(arg0);
				outputStream.flush();
			}
			break;
			default:
				throw new SocketException(messages[0]);
		}
	}

	public void onPacket(byte[] packet, String address, int port) throws IOException
	{
	}

	public abstract boolean isReady() throws IOException;

	public abstract boolean hasData(int iTimeOut) throws IOException;

	public byte[] receive(int iTimeOut, int quantite) throws IOException
	{
		setTimeout(iTimeOut);
		if (!isConnected()) {
			throw new SocketException(Messages.formatNoArgs(messages[1]));
		}

		switch (mode) {
			case 1:
				return receiveWithHeader();
			case 2:
				return receiveDelimited(false);
			case 3:
				return receiveAll(quantite);
			case 0:
				return receiveDelimited(true);
		}

		throw new SocketException(messages[0]);
	}

	public abstract boolean isConnected() throws IOException;

	public abstract void setTimeout(int iTimeOut) throws SocketException;

	public void clear()
	{
		delimiter = null;
		input = null;
		output = null;
	}

	public void setMode(int mode)
	{
		this.mode = mode;
	}

	public abstract TcpConnection accept() throws IOException;

	public abstract OutputStream getOutputStream() throws IOException;

	public abstract InputStream getInputStream() throws IOException;

	public synchronized void close2() throws IOException
	{
		if (input != null) {
			try {
				input.close();
			} catch (IOException e) {
			}
			input = null;
		}

		if (output != null) {
			try {
				output.close();
			} catch (IOException e) {
			}
			output = null;
		}
	}

	public abstract int getPort();

	public abstract String getAddress2();

}
