package unnamed;

/**
 * The deck's type: its label family (condensed sans-serif), the default and monospace families,
 * and style builders. kind is a weight in hundreds (4 normal, 6 semi-bold, 7 bold).
 */
public final class Typography {
    public static final FontFamily fontFamily = FontFamily.CONDENSED;
    public static final FontFamily DEFAULT_FONT = FontFamily.DEFAULT;
    public static final FontFamily MONOSPACE = FontFamily.MONOSPACE;

    /** colour, size, weight and family given (mask bits 0, 1, 2, 5 clear). */
    static TextStyle styled(int kind, long size, long color, FontFamily family) {
        return new TextStyle(color, size, new WeightValue(kind * 100), null, family, 0L, null, 0, 0L, 0xFFFFD8);
    }

    public static TextStyle style(int kind, long size, long color) {
        return styled(kind, size, color, DEFAULT_FONT);
    }

    public static TextStyle textStyle(int kind, long size, long color) {
        return styled(kind, size, color, DEFAULT_FONT);
    }

    public static TextStyle plainStyle(long size, long color) {
        return new TextStyle(color, size, null, null, fontFamily, 0L, null, 0, 0L, 0xFFFFDC);
    }

    public static TextStyle spacedStyle(long size, long color, long letterSpacing) {
        return new TextStyle(color, size, null, null, fontFamily, letterSpacing, null, 0, 0L, 0xFFFF5C);
    }

    /** A tape label's style: long labels (over 16 characters) get a smaller size so they fit the strip. */
    public static TextStyle styleFor(String label, int index) {
        long size = TextUnits.sp(label != null && label.length() > 16 ? 12 : 14);
        return new TextStyle(0L, size, WeightValue.BOLD, null, fontFamily, 0L, null, 0, 0L, 0xFFFFD9);
    }
}
