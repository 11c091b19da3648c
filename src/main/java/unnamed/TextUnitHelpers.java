package unnamed;

/** The text-size helpers: sp makes sp sizes, pack packs a value with a unit type. */
public final class TextUnitHelpers {
    public static long sp(int value) {
        return TextUnits.sp(value);
    }

    public static long sp(double value) {
        return TextUnits.sp(value);
    }

    public static long pack(float value, long type) {
        return TextUnits.pack(value, type);
    }
}
