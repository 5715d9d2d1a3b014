package fr.pcsoft.wdjava.socket;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketException;

public class UdpConnection extends BaseSocket {
	private static final int MAX_PACKET_SIZE = 65000;

	private DatagramSocket socket = null;

	private String remoteAddress = "";

	private int remotePort = 0;

	public UdpConnection(int serverPort,String serverName) throws IOException {
		super();
		InetSocketAddress sa = new InetSocketAddress(serverName, serverPort);
		if (SocketManager.connectionsEnabled) {
			socket=new MulticastSocket(sa);
		}
		else{
			socket=new DatagramSocket(sa);
		}
	}

	@Override
	public void send(byte[] packet) throws IOException {
		WDErreurManager.reportError(Messages.formatNoArgs(errorMessages[1]));
	}

	@Override
	public void onPacket(byte[] data,String remoteAddress,int remotePort) throws IOException {
		if(!isConnected()) throw new SocketException(Messages.formatNoArgs(errorMessages[2]));
		
		if(data.length>MAX_PACKET_SIZE) throw new SocketException(Messages.formatNoArgs(errorMessages[3]));
		DatagramPacket packet=new DatagramPacket(data,data.length,InetAddress.getByName(remoteAddress),remotePort);
		socket.send(packet);
	}

	@Override
	public boolean isReady() throws IOException {
		WDErreurManager.reportError(Messages.formatNoArgs(errorMessages[0]));
		return false;
	}

	@Override
	public boolean hasData(int timeout) throws IOException {
		WDErreurManager.reportError(Messages.formatNoArgs(errorMessages[0]));
		return false;
	}

	@Override
	public byte[] receive(int timeout,int length) throws IOException {
		if(!isConnected()) throw new SocketException(Messages.formatNoArgs(errorMessages[2]));
		setTimeout(timeout);
		byte[] data=new byte[MAX_PACKET_SIZE];
		DatagramPacket dp=new DatagramPacket(data,data.length);
		socket.receive(dp);
		length=dp.getLength();
		if(length<data.length){
			byte[] packetData=new byte[length];
			System.arraycopy(dp.getData(), 0, packetData, 0, length);
			data=packetData;
		}
		else{
			data=dp.getData();
		}
		remoteAddress=dp.getAddress().getHostAddress();
		remotePort=dp.getPort();
		
		return data;
	}
	
	@Override
	public boolean isConnected() throws IOException {
		return socket!=null;
	}

	@Override
	public void setTimeout(int timeout) throws SocketException {
		if (socket != null) {
			socket.setSoTimeout(timeout);
		}
	}

	@Override
	public void clear() {
		super.clear();
		socket = null;
		remoteAddress=null;
	}

	@Override
	public void setMode(int mode) {
		WDErreurManager.reportError(Messages.formatNoArgs(errorMessages[0]));
	}
	
	@Override
	public TcpConnection accept() throws IOException {
		WDErreurManager.reportError(Messages.formatNoArgs(errorMessages[0]));
		return null;
	}

	@Override
	public OutputStream getOutputStream() throws SocketException {
		return null;
	}

	@Override
	public InputStream getInputStream() throws SocketException {
		return null;
	}


	@Override
	public synchronized void close2() throws IOException {
		super.close2();
		if (socket != null) {
			socket.close();
		}
		remoteAddress="";
		remotePort=0;
	}

	@Override
	public int getPort() {
		return remotePort;
	}

	@Override
	public String getAddress2() {
		return remoteAddress;
	}
	
	private static final String[] errorMessages={
		decodeChars(toCharArray("")),
		decodeChars(toCharArray("")),
		decodeChars(toCharArray("")),
		decodeChars(toCharArray(""))};

	private static char[] toCharArray(String str){
		char[] ca = str.toCharArray();
		if(ca.length==1)ca[0]^=68;
		return ca;
	}
	
	// XOR decoding of the obfuscated string constants
	private static String decodeChars(char[] ac){
		int len = ac.length;
		for(int i=0;len>i;i++){
			char c=ac[i];
			char ch=0;
			switch(i%5){
			case 0:ch=92;break;
			case 1:ch=64;break;
			case 2:ch=51;break;
			case 3:ch=1;break;
			default:ch=68;break;
			}
			ac[i]=(char)(c^ch);
		}
		return new String(ac).intern();
	}
	
}
