package fr.pcsoft.wdjava.nfc;

/**
 * Classe marqueur utilisée par les constructeurs d'accès synthétiques.
 */
class AccessMarker {}
