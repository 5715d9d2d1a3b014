package fr.pcsoft.wdjava.nfc;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.Allocator;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDNFCTag extends fr.pcsoft.wdjava.core.poo.WDObjetPOO {

  /**
   * Le Tag NFC.
   */
  NfcTagData tagData = null;

  /**
   * La liste des données du Tag.
   * <p>
   * Correspond à la propriété DONNEE.
   */
  private NfcState donneesCollection = null;

  /**
   * Constructeur par défaut.
   */
  public WDNFCTag() {
    this(null);
  }

  /**
   * Constructeur avec un tag.
   *
   * @param tag
   *          Le tag.
   */
  public WDNFCTag(NfcTagData tag) {
    super();
    tagData = ( tag == null ) ? new NfcTagData() : tag;
  }

  /**
   * Retourne la collection des données.
   *
   * @return La collection des données du tag.
   */
  private final WDObjet getDonnees() {
    if ( donneesCollection == null ) {
      donneesCollection = new NfcState(this);
    }
    return donneesCollection;
  }

  /**
   * Retourne les identifiants du tag.
   *
   * @return Les identifiants.
   */
  private byte[] getTagBytes() {
    return tagData.getId();
  }

  /**
   * Retourne la taille du tag.
   *
   * @return La taille.
   */
  private final int getTaille() {
    return ( tagData != null ) ? tagData.getMaxSize() : 0;
  }

  private static final String[] LABELS = { decode((""))
                                         , decode((""))
                                         , decode((""))
                                         , decode((""))
                                         , decode((""))
                                         , decode((""))
                                         , decode(("")),
                                           decode((""))
                                          };

  /*
   * Codes de type renvoyés par getType().
   */
  private static final int TYPE_TAG                          = 1;

  private static final int TYPE_TAILLE_MAX                   = 2;

  private static final int TYPE_IDENTIFIANT                  = 3;

  private static final int TYPE_LECTURE_SEULE                = 4;

  private static final int TYPE_DONNEE                       = 5;

  /**
   * Contient un tag de type non reconnu.
   */
  private static final int TYPE_INCONNU                      = 0;

  public static final  EWDPropriete[] SUPPORTED_PROPERTIES = {
          EWDPropriete.PROP_TYPE,
          EWDPropriete.PROP_TAILLEMAX,
          EWDPropriete.PROP_LECTURESEULE,
          EWDPropriete.PROP_DONNEE,
          EWDPropriete.PROP_IDENTIFIANT
  };


  /**
   * Défini si le Tag est en lecture seule
   */
  public final void setReadOnly(boolean pbOnlyRead)
  {
    if ( tagData != null )
    {
      tagData.setReadOnly(pbOnlyRead);
    }
  }
  /**
   * La donnée NFC liée à ce tag.
   */
  public final NfcTagData getTagData()
  {
    return tagData;
  }

  /**
   * Indique si le NFCTag est en lecture seule
   */
  public final boolean isReadOnly()
  {
    return tagData != null ? tagData.isReadOnly() : false;
  }

  /**
   * Retourne un clone du tag.
   */
  @Override
  public WDObjet getClone()
  {
    WDNFCTag clone = (WDNFCTag) super.getClone();
    clone.tagData = new NfcTagData(this.tagData);
    return clone;
  }

  @Override
  public String getNomType()
  {
    return Messages.getTextMessage(LABELS[0]);
  }

  @Override
  public WDObjet getProp(EWDPropriete propriete) {
    WDObjet vResult = null;
    switch ( propriete ) {
      case PROP_DONNEE:
        vResult = getDonnees();
        break;
      case PROP_TAILLEMAX:
        vResult = new WDEntier(getTaille());
        break;
      case PROP_IDENTIFIANT:
        vResult = Allocator.allocateBuffer(getTagBytes());
        break;
      case PROP_TYPE:
        vResult = getType();
        break;
      case PROP_LECTURESEULE:
        vResult = new WDBooleen(isReadOnly());
        break;
      default:
        vResult = super.getProp(propriete);
        break;
    }
    return vResult;
  }

  @Override
  public WDObjet getType()
  {
    WDObjet vResult = null;
    int    vnType    = TYPE_INCONNU;
    // Selon le type
    if(tagData!=null)
    {
      String vsType = tagData.getType();
      if(vsType.equals(LABELS[3]))
      {
        vnType = TYPE_TAG;
      }
      else if(vsType.equals(LABELS[1]))
      {
        vnType = TYPE_TAILLE_MAX;
      }
      else if(vsType.equals(LABELS[4]))
      {
        vnType = TYPE_IDENTIFIANT;
      }
      else if(vsType.equals(LABELS[2]))
      {
        vnType = TYPE_LECTURE_SEULE;
      }
      else if(vsType.equals(LABELS[5]))
      {
        vnType = TYPE_DONNEE;
      }
    }
    vResult = new WDEntier(vnType);
    return vResult;
  }

  @Override
  public WDObjet getValeur() {
    WDErreurManager.signalError(new String[]{Messages.formatMessage(LABELS[7],getNomType())});
    return null;
  }

  @Override
  public EWDPropriete[] getSupportedProperties() {
    return SUPPORTED_PROPERTIES;
  }

  @Override
  public boolean isEvaluable() {
    return false;
  }

  @Override
  protected int getTypeId() {
    return 2022;
  }

  @Override
  public void razVariable() {
    if ( tagData != null ) {
      tagData.reset();
    }
  }

  @Override
  public void release() {
    if ( tagData != null ) {
      tagData.dispose();
      tagData = null;
    }
    if ( donneesCollection != null ) {
      donneesCollection.release();
      donneesCollection = null;
    }
  }

  @Override
  public void setProp(EWDPropriete propriete, WDObjet valeur) {
    switch ( propriete ) {
      case PROP_TYPE:
      case PROP_TAILLEMAX:
      case PROP_DONNEE:
      case PROP_IDENTIFIANT:
        WDErreurManager.signalError(Messages.formatMessage(LABELS[6],propriete.getNom()));
        break;
      case PROP_LECTURESEULE:
        setReadOnly(valeur.getBoolean());
        break;
      default:
        super.setProp(propriete,valeur);
        break;
    }
  }

  @Override
  public void setProp(EWDPropriete propriete, boolean valeur)
  {
    switch(propriete)
    {
      case PROP_LECTURESEULE:
        setReadOnly(valeur);
        break;
      default:
        super.setProp(propriete,valeur);
        break;
    }
  }
  @Override
  public void setValeur(WDObjet pValeur) {
    WDNFCTag vValeur = pValeur.checkType(WDNFCTag.class);
    if ( vValeur != null ) {
      tagData = ( vValeur.tagData != null ) ? new NfcTagData(vValeur.tagData) : null;
    } else {
      super.setValeur(pValeur);
    }
  }

  /**
   * De-crypte la chaine en clair stockée comme une chaine de caractères n'importe quoi!!!!
   */
  private static String decode(String x)
  {
    char[] vcTab = x.toCharArray();
    if(vcTab.length==1)
    {
      vcTab[0]^='Q';
    }
    int vnLen = vcTab.length;
    for(int i=0;i<vnLen;i++)
    {
      char c = vcTab[i];
      switch(i%5)
      {
        case 0:
          c^='\u000f';
          break;
        case 1:
          c^='U';
          break;
        case 2:
          c^='>';
          break;
        case 3:
          c^='g';
          break;
        case 4:
        default:
          c^='Q';
          break;
      }
      vcTab[i]=c;
    }

    return new String(vcTab).intern();
  }

}
