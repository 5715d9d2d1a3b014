package fr.pcsoft.wdjava.socket;

import fr.pcsoft.wdjava.core.exception.MessageException;

public class SocketException2 extends MessageException
{
	/**
	 * @param message
	 */
	public SocketException2(String message)
		{
		super(message);
		}

	/**
	 * @param message
	 * @param details
	 */
	public SocketException2(String message, String details)
		{
		super(message, details);
		}
}
