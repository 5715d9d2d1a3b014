package fr.pcsoft.wdjava.sms;

import fr.pcsoft.wdjava.core.exception.MessageException;
	
public class SmsException extends MessageException
{

	public SmsException( String p__sCode )
  {
		super(p__sCode);
	}

  public SmsException( String p__sCode, String p__sPrefixe )
  {
		super(p__sCode, p__sPrefixe);
	}
}
