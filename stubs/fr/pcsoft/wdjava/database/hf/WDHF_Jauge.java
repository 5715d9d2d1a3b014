// Stand-in for the runtime's progress gauge of the native HF engine's long operations (missing from the first commit).
package fr.pcsoft.wdjava.database.hf;

/** Only named as a parameter type of database/hf/access/HfDatabase; nothing makes one. */
public class WDHF_Jauge {
}
