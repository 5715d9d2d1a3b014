package fr.pcsoft.wdjava.socket;

import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.net.bluetooth.BluetoothException;
import fr.pcsoft.wdjava.net.bluetooth.BluetoothManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

public class BluetoothServerConnection extends BaseSocket {
	private BluetoothServerSocket serverSocket = null;
	private BluetoothSocket socket = null;
	private int timeout = 0;

	public BluetoothServerConnection(String _sNomService, String _sIDCnx) throws BluetoothException, IOException {
		serverSocket = BluetoothManager.getInstance().createServerSocket(_sNomService, _sIDCnx);
	}

	@Override
	public synchronized boolean isReady() throws IOException {
		WDErreurManager.reportError(Messages.formatNoArgs(errorMessageKey));
		return false;
	}

	@Override
	public synchronized boolean hasData(int timeout) throws IOException {
		WDErreurManager.reportError(Messages.formatNoArgs(errorMessageKey));
		return false;
	}

	@Override
	public boolean isConnected() throws IOException {
		if (socket == null && serverSocket != null) {
			// a timeout of -1 waits without limit
			socket = serverSocket.accept(timeout > 0 ? timeout : -1);
		}
		return socket != null;
	}

	@Override
	public void setTimeout(int _timeout) throws SocketException {
		timeout = _timeout;
	}

	@Override
	public synchronized TcpConnection accept() throws IOException {
		WDErreurManager.reportError(Messages.formatNoArgs(errorMessageKey));
		return null;
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
		if (output == null && socket != null) {
			output = socket.getOutputStream();
		}
		return output;
	}

	@Override
	public InputStream getInputStream() throws IOException {
		if (input == null && socket != null) {
			input = socket.getInputStream();
		}
		return input;
	}

	@Override
	public synchronized void close2() throws IOException {
		super.close2();
		if (serverSocket != null) {
			try {
				serverSocket.close();
			} catch (IOException e) {
			}
		}
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException e) {
			}
		}
	}

	@Override
	public int getPort() {
		return 0;
	}

	@Override
	public String getAddress2() {
		return socket != null ? socket.getRemoteDevice().getAddress() : "";
	}
	
	private static final String errorMessageKey = decodeChars(
							toCharArray(""));

	private static char[] toCharArray(String str){
		char[] ca = str.toCharArray();
		if(ca.length==1)ca[0]^=93;
		return ca;
	}
	
	// XOR decoding of the obfuscated string constants
	private static String decodeChars(char[] ac){
		int len = ac.length;
		for(int i=0;len>i;i++){
			char c=ac[i];
			char ch=0;
			switch(i%5){
			case 0:ch=125;break;
			case 1:ch=54;break;
			case 2:ch=83;break;
			case 3:ch=99;break;
			default:ch=93;break;
			}
			ac[i]=(char)(c^ch);
		}
		return new String(ac).intern();
	}
	
}
