package unnamed;

/** Lettering of the dial labels. */
public final class ButtonStyles {
    public static final FontFamily fontFamily = FontFamily.CONDENSED;

    private ButtonStyles() {
    }

    /** Condensed lettering of the size in the colour. */
    public static TextStyle labelStyle(long size, long color) {
        return new TextStyle(color, size, null, null, fontFamily, 0L, null, 0, 0L, 0x3FFDC);
    }
}
