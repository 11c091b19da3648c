package unnamed;

/** Style builders under the name SaveCancelButtons uses (kind: weight in hundreds). */
public final class TextStyles {
    /** A colour of 0 (none given) takes the dark sheets' light text colour. */
    public static TextStyle styled(int kind, long size, long color) {
        return Typography.styled(kind, size, color == 0L ? DeckColors.text : color, FontFamily.DEFAULT);
    }

    public static TextStyle plain(long size, long color, long letterSpacing) {
        return new TextStyle(color, size, null, null, null, letterSpacing, null, 0, 0L, 0xFFFF7C);
    }
}
