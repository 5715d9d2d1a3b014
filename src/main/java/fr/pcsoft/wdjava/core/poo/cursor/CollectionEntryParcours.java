package fr.pcsoft.wdjava.core.poo.cursor;

import fr.pcsoft.wdjava.core.ByteUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.base.CollectionParcours;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

class CollectionEntryParcours
    extends
      CollectionParcours
{
  private final static String messageKey = decodeChars(toCharBuffer(""));

  final CursorCollection      outer;

  CollectionEntryParcours(CursorCollection pOuter, IWDCollection pCollection, WDObjet pStartValue, WDObjet pEndValue, WDObjet pStepValue, boolean pForward, boolean pCircular)
  {
    super(pCollection, pStartValue, pEndValue, pStepValue, pForward, pCircular);
    outer = pOuter;
    validate();
  }

  // Decodes a string masked with a repeating XOR key
  private static String decodeChars(char[] pEncoding)
  {
    int j = pEncoding.length;
    for (int i = 0; j > i; i++)
    {
      int k = pEncoding[i];
      int l = 0;
      switch (i % 5)
      {
        case 0:
          l = 56;
          break;
        case 1:
          l = 121;
          break;
        case 2:
          l = 112;
          break;
        case 3:
          l = 121;
          break;
        default:
          l = 55;
          break;
      }
      k ^= l;
      pEncoding[i] = (char) k;
    }
    return new String(pEncoding).intern();
  }

  private static char[] toCharBuffer(String pStr)
  {
    char[] buff = pStr.toCharArray();
    if (buff.length == 1)
    {
      buff[0] = (char) (buff[0] ^ 0x37);
    }
    return buff;
  }

  @Override
  protected void validate()
  {
    super.validate();
    if (outer != null && startValue.getTypeVarExt() != outer.getElementTypeCode())
    {
      WDErreurManager.raiseError(Messages.formatMessage2(messageKey, startValue.getNomType(), ByteUtils.getTypeName(outer.getElementTypeCode())));
    }
  }
}
