/*
 * Runnable that clears the message area of the activity held by an NdefMessageCallback and then
 * shows a fixed text passed through Messages.formatNoArgsAlt.
 */
package fr.pcsoft.wdjava.nfc;

import fr.pcsoft.wdjava.core.ressources.messages.Messages;

class ActivityRunnable implements Runnable
{
  final NdefMessageCallback outer;

  ActivityRunnable(NdefMessageCallback ndefmessagecallback)
  {
    outer = ndefmessagecallback;
  }

  @Override
  public void run()
  {
    outer.activity.clearMessage();
    outer.activity.showMessage(Messages.formatNoArgsAlt(message));
  }
  private static final char[] prepareChars(String value)
  {
    char[] chars = value.toCharArray();
    if(chars.length == 1)
    {
      chars[0] ^= 0x68;
    }
    return chars;
  }

  // Décodage XOR de la chaîne de la classe
  private static final String decryptChars(char[] chars)
  {
    for (int i = 0, len = chars.length; len>i; i++)
    {
      int key;
      switch (i % 5)
      {
      case 0:
        key = 0x49;
        break; 
      case 1:
        key = 0x20;
        break; 
      case 2:
        key = 0x2f;
        break; 
      case 3:
        key = 0x6a;
        break; 
      default:
        key = 0x68;
      }
      chars[i] ^= key;
    }
    return new String(chars).intern();
  }

  /**
   * Built once when the class loads: prepareChars XORs the value only when it has exactly one
   * character, then decryptChars XORs each character with one of five keys chosen by its index
   * modulo 5.
   */
  private static final String message = decryptChars(prepareChars("")); 
}
