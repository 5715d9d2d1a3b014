package fr.pcsoft.wdjava.nfc;

import fr.pcsoft.wdjava.core.EWDPropriete;

// Classe synthétique pour les "switch" des tableaux associatifs.
class TypeSwitchMap
{
  // Map pour les valeurs de "RecordType"
  static final int[]  recordTypeMap;
  // Map pour les valeurs de "EWDPropriete"
  static final int[]  proprieteMap;
  
  static {
    // Initialisation de la classe
    recordTypeMap = new int[RecordType.values().length];
    try {
      recordTypeMap[RecordType.VIDE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
      // Ne rien faire.
    }
    try {
      recordTypeMap[RecordType.TEXTE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
      // Ne rien faire.
    }
    try {
      recordTypeMap[RecordType.URI.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
      // Ne rien faire.
    }
    try {
      recordTypeMap[RecordType.MEDIA.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
      // Ne rien faire.
    }
    try {
      recordTypeMap[RecordType.INCONNU.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
      // Ne rien faire.
    }
    
    // Initialisation de la classe
    proprieteMap = new int[EWDPropriete.values().length];
    try {
      proprieteMap[EWDPropriete.PROP_TYPE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
      // Ne rien faire.
    }
    try {
      proprieteMap[EWDPropriete.PROP_TYPEMIME.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
      // Ne rien faire.
    }
    try {
      proprieteMap[EWDPropriete.PROP_LANGUE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
      // Ne rien faire.
    }
    try {
      proprieteMap[EWDPropriete.PROP_CONTENU.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
      // Ne rien faire.
    }
  }
}
