/*
 * Typed collection of WDNFCDonnee elements tied to a WDNFCTag; the constructor builds the backing
 * DonneeList at once, and release drops it.
 */
package fr.pcsoft.wdjava.nfc;

import java.util.List;

public class NfcState extends fr.pcsoft.wdjava.core.types.collection.TypedCollection<WDNFCDonnee> {

  /**
   * La liste des données.
   */
  private List<WDNFCDonnee> donnees = null;

  final WDNFCTag tag;

  public NfcState(final WDNFCTag aTag) {
    super();
    tag = aTag;
    initElements();
  }

  @Override
  public Class getElementClass() {
    return WDNFCDonnee.class;
  }

  @Override
  public int getCollectionType() {
    return 2023;
  }

  @Override
  public List<WDNFCDonnee> getElements() {
    return donnees;
  }

  @Override
  public void initElements() {
    donnees = new DonneeList(this);
  }

  @Override
  protected WDNFCDonnee createElement() {
    return new WDNFCDonnee();
  }


  /**
   * {@inheritDoc}
   *
   */
  @Override
  public void release() {
    if ( donnees != null ) {
      // After release, getElements returns null until initElements builds a new list.
      donnees = null;
    }
  }

}
