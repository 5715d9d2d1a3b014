package fr.pcsoft.wdjava.core.util;

// Ordinal lookup table for switches over DeviceType
class DeviceTypeMap {
    static final int[] SWITCH_MAP = new int[DeviceType.values().length];

    static {
        try {
            SWITCH_MAP[DeviceType.ARCHOS_101_IT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[DeviceType.KINDLE_FIRE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[DeviceType.GALAXY_SII.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[DeviceType.COOLPIX_S800C.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[DeviceType.GALAXY_S4.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[DeviceType.NEXUS_5.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
