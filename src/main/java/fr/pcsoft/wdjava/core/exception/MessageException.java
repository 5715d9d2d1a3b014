package fr.pcsoft.wdjava.core.exception;

@SuppressWarnings("serial")
public abstract class MessageException extends Exception
{
  private String detailMessage = null;

  /**  
   * Constructeur à partir d'un message
   * @param p_sMessage message associé à l'erreur
   */
  public MessageException(String p_sMessage)
  {
    super(p_sMessage);
  }
  
  /**  
   * Constructeur à partir d'un message
   * @param p_sMessage message associé à l'erreur
   * @param p_sDetailMessage détails associé à l'erreur
   */
  public MessageException(String p_sMessage,String p_sDetailMessage)
  {
    super(p_sMessage);
    detailMessage = p_sDetailMessage;
  }

  /**
   * Retourne le message détaillé de cette erreur.
   * @return String le message (ou une chaine vide)
   */
  public String getDetail()
  {
    return detailMessage!=null?detailMessage:"";
  }
}
