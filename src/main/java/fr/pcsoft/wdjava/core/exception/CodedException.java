package fr.pcsoft.wdjava.core.exception;

@SuppressWarnings("serial")
public class CodedException extends MessageException
{
  private int code = 0;

  public CodedException()
  {
    super("");
  }

  /**  
   * Constructeur à partir d'un message
   * @param p_sMessage message associé à l'erreur
   */
  public CodedException(String p_sMessage)
  {
    super(p_sMessage);
  }
  
  /**  
   * Constructeur à partir d'un message
   * @param p_iCode code de l'erreur
   * @param p_sMessage message associé à l'erreur
   */
  public CodedException(String p_sMessage,int p_iCode)
  {
    super(p_sMessage);
    code = p_iCode;
  }
  
  /**  
   * Constructeur à partir d'un message
   * @param p_sMessage message associé à l'erreur
   * @param p_sDetailMessage détails associé à l'erreur
   */
  public CodedException(String p_sMessage,String p_sDetailMessage)
  {
    super(p_sMessage, p_sDetailMessage);
  }

  /**
   * Retourne le code de cette erreur (0 si la classe n'a pas été instanciée avec un code)
   * @return int le code ou 0
   */
  public final int getCode()
  {
    return code;
  }
}
