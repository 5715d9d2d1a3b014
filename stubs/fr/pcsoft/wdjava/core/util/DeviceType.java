// Stand-in for the runtime's list of device models with special handling (missing from the first commit).
package fr.pcsoft.wdjava.core.util;

/** Device models DeviceInfo.isKnownDevice recognises (the "__" ones) and DeviceTypeMap maps. */
public enum DeviceType {
	__GOOGLE_GLASS, __GOOGLE_NEXUS_Q, __MOTOROLA_XOOM, __MOTOROLA_DROID_BIONIC, __ASUS_FONEPAD_7, __AMAZON_KINDLE_001,
	ARCHOS_101_IT, KINDLE_FIRE, GALAXY_SII, COOLPIX_S800C, GALAXY_S4, NEXUS_5
}
