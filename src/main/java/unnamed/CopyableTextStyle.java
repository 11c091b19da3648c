package unnamed;

/** Another name of the text style (TextStyle implements it). */
public interface CopyableTextStyle {
    static TextStyle copy(CopyableTextStyle style, long color, long fontSize, Object unused, long unusedSize, int mask) {
        return TextStyle.copy((TextStyle) style, color, fontSize, unused, unusedSize, mask);
    }
}
