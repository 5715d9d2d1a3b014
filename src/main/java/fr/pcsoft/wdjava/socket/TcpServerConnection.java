package fr.pcsoft.wdjava.socket;

import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.util.Iterator;
import java.util.Set;

public class TcpServerConnection extends BaseSocket {
	private ServerSocket serverSocket = null;

	private Selector selector = null;

	private Socket clientSocket = null;

	public TcpServerConnection(int serverPort,String serverName) throws IOException {
		super();
		ServerSocketChannel serverSocketChannel = ServerSocketChannel.open();
		serverSocketChannel.configureBlocking(false);
		InetSocketAddress sa = new InetSocketAddress(InetAddress.getByName(serverName), serverPort);
		serverSocket = serverSocketChannel.socket();
		serverSocket.setReuseAddress(SocketManager.connectionsEnabled);
		serverSocket.bind(sa);
		selector = Selector.open();
		serverSocketChannel.register(selector, SelectionKey.OP_ACCEPT);
	}

	@Override
	public boolean isReady() throws IOException {
		if (selector != null && serverSocket != null) {
			selector.selectNow();
			Set<SelectionKey> selectorKeys = selector.selectedKeys();
			if (selectorKeys != null && selectorKeys.size() > 0) {
				Iterator<SelectionKey> iterator = selectorKeys.iterator();
				while (iterator.hasNext()) {
					SelectionKey key = iterator.next();
					iterator.remove();
					// pending connections are accepted and closed right away
					if (key.isAcceptable()) {
						Socket socket = serverSocket.accept();
						socket.close();
					}
				}
			}
		}
		return true;
	}

	@Override
	public boolean hasData(int timeout) throws IOException {
		return selector != null && selector.select(timeout) > 0;
	}

	@Override
	public boolean isConnected() throws IOException {
		if (clientSocket != null) {
			if (clientSocket.isClosed() || !clientSocket.isConnected()) {
				if (input != null) {
					input.close();
					input = null;
				}
				if (output != null) {
					output.close();
					output = null;
				}
				clientSocket.close();
				clientSocket = null;
			}
		} else {
			if (selector != null && serverSocket != null) {
				selector.select();
				Set<SelectionKey> selectorKeys = selector.selectedKeys();
				if (selectorKeys != null && selectorKeys.size() > 0) {
					Iterator<SelectionKey> iterator = selectorKeys.iterator();
					while (iterator.hasNext()) {
						SelectionKey key = iterator.next();
						iterator.remove();
						if (key.isAcceptable()) {
							clientSocket = serverSocket.accept();
						}
					}
				}
			}
		}

		return clientSocket != null;
	}

	@Override
	public void setTimeout(int timeout) throws SocketException {
		if (clientSocket != null) {
			clientSocket.setSoTimeout(timeout);
		}
	}

	@Override
	public void clear() {
		super.clear();
		serverSocket = null;
		selector = null;
		clientSocket = null;
	}

	@Override
	public TcpConnection accept() throws IOException {
		if (selector != null && serverSocket != null) {
			Set<SelectionKey> selectorKeys = selector.selectedKeys();
			if (selectorKeys != null && selectorKeys.size() > 0) {
				Iterator<SelectionKey> iterator = selectorKeys.iterator();
				while (iterator.hasNext()) {
					SelectionKey key = iterator.next();
					iterator.remove();
					if (key.isAcceptable()) {
						Socket socket = serverSocket.accept();
						if (socket != null) {
							TcpConnection connection = new TcpConnection(socket);
							connection.setMode(mode);
							connection.setDelimiter(delimiter);
							return connection;
						}
					}
				}
			}
		}
		return null;
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
		if (output == null && clientSocket != null) {
			output = clientSocket.getOutputStream();
		}
		return output;
	}

	@Override
	public InputStream getInputStream() throws IOException {
		if (input == null && clientSocket != null) {
			input = clientSocket.getInputStream();
		}
		return input;
	}


	@Override
	public synchronized void close2() throws IOException {
		super.close2();
		if (serverSocket != null) {
			if (serverSocket.getChannel() != null)
				serverSocket.getChannel().close();
			serverSocket.close();
		}
		if (selector != null) {
			try {
				selector.close();
			}
			catch (NullPointerException e) {
				DebugLog.log(errorMessageKey);
			}
		}

		if (clientSocket != null) {
			clientSocket.close();
		}
	}

	@Override
	public int getPort() {
		return clientSocket != null ? clientSocket.getPort() : -1;
	}

	@Override
	public String getAddress2() {
		return clientSocket != null ? clientSocket.getInetAddress().getHostAddress() : "";
	}
	
	private static final String errorMessageKey = decodeChars(
							toCharArray(""));

	private static char[] toCharArray(String str){
		char[] ca = str.toCharArray();
		if(ca.length==1)ca[0]^=59;
		return ca;
	}
	
	// XOR decoding of the obfuscated string constants
	private static String decodeChars(char[] ac){
		int len = ac.length;
		for(int i=0;len>i;i++){
			char c=ac[i];
			char ch=0;
			switch(i%5){
			case 0:ch=66;break;
			case 1:ch=14;break;
			case 2:ch=109;break;
			case 3:ch=119;break;
			default:ch=59;break;
			}
			ac[i]=(char)(c^ch);
		}
		return new String(ac).intern();
	}
	
}
