// Stand-in for the runtime's bit helpers (missing from the first commit).
package fr.pcsoft.wdjava.core;

public final class BitFlags {
	/** flags with bit number bit set to on. */
	public static int setBit(int flags, int bit, boolean on) {
		return on ? flags | 1 << bit : flags & ~(1 << bit);
	}

	public static boolean isBitSet(int flags, int bit) {
		return (flags & 1 << bit) != 0;
	}

	/** Every bit of flag is set in value. */
	public static boolean hasFlag(int value, int flag) {
		return (value & flag) == flag;
	}
}
