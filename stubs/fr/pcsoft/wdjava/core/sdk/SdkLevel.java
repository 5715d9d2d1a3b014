// Stand-in for the runtime's Android API levels (missing from the first commit).
package fr.pcsoft.wdjava.core.sdk;

public enum SdkLevel {
	FROYO(8), HONEYCOMB(11), ICE_CREAM_SANDWICH(14), JELLY_BEAN(16), JELLY_BEAN_MR1(17), KIT_KAT(19), LOLLIPOP(21);

	private final int numero;

	SdkLevel(int numero) {
		this.numero = numero;
	}

	/** The API level (android.os.Build.VERSION.SDK_INT). */
	public int getNumero() {
		return numero;
	}
}
