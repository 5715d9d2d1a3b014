// Stand-in for the runtime's kinds of NFC records (missing from the first commit).
package fr.pcsoft.wdjava.nfc;

public enum RecordType {
	TEXTE, URI, MEDIA, VIDE, INCONNU
}
