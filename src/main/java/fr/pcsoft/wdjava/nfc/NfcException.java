package fr.pcsoft.wdjava.nfc;

import fr.pcsoft.wdjava.core.exception.MessageException;

public class NfcException extends MessageException
{
	public static final int ERROR_MINUS_1 = -1;
	public static final int ERROR_MINUS_2 = -2;
	public static final int ERROR_MINUS_3 = -3;
	public static final int ERROR_MINUS_4 = -4;
	public static final int ERROR_MINUS_5 = -5;
	public static final int ERROR_MINUS_6 = -6;
	public static final int ERROR_MINUS_7 = -7;
	public static final int ERROR_MINUS_8 = -8;
	public static final int ERROR_MINUS_9 = -9;

	private int code=ERROR_MINUS_1;
	
	/**
	 * @param message
	 */
	public NfcException(String message)
	{
		super(message);
	}
	
	/**
	 * @param message
	 * @param details
	 */
	public NfcException(String message, String details)
	{
		super(message, details);
	}
	
	/**
	 * @param message
	 * @param errCode
	 */
	public NfcException(String message, int errCode)
	{
		super(message);
		code=errCode;
	}

	/**
	 * @param message
	 * @param details
	 * @param errCode
	 */
	public NfcException(String message, String details, int errCode)
	{
		super(message, details);
		code=errCode;
	}

	public final int getCode()
	{
		return code;
	}
}
