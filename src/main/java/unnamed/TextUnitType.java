package unnamed;

/** The unit of a packed text size (bits 32..39 of the long): 0 unspecified, 1 sp, 2 em. */
public enum TextUnitType {
    Unspecified,
    Sp,
    Em;

    public static boolean sameType(long a, long b) {
        return a == b;
    }

    public static String describe(long type) {
        return type == 1L << 32 ? "Sp" : type == 2L << 32 ? "Em" : "Unspecified";
    }
}
