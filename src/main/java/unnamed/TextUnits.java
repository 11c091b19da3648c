package unnamed;

/**
 * Packed text sizes as Compose packs a TextUnit: the unit type in the high word (1L << 32 sp,
 * 2L << 32 em, 0 unspecified) and the float's bits in the low word.
 */
public final class TextUnits {
    public static final long SP = 1L << 32;
    public static final long EM = 2L << 32;
    public static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
    public static final TextUnitType[] types = TextUnitTypes.VALUES;

    public static long pack(float value, long type) {
        return type | Float.floatToRawIntBits(value) & 0xffffffffL;
    }

    public static long sp(int value) {
        return pack(value, SP);
    }

    public static long sp(double value) {
        return pack((float) value, SP);
    }

    public static long emFromInt(int value) {
        return pack(value, EM);
    }

    public static long emFromDouble(double value) {
        return pack((float) value, EM);
    }

    public static long typeOf(long unit) {
        return unit & 0xff00000000L;
    }

    public static float valueOf(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    public static boolean isSpecified(long unit) {
        return typeOf(unit) != 0L;
    }
}
