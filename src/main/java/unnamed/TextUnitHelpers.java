package unnamed;

/** The minified text-size helpers: m and l make sp sizes, q packs a value with a unit type. */
public final class TextUnitHelpers {
    public static long m(int value) {
        return TextUnits.sp(value);
    }

    public static long l(double value) {
        return TextUnits.sp(value);
    }

    public static long q(float value, long type) {
        return TextUnits.pack(value, type);
    }
}
