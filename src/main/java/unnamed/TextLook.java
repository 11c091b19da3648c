package unnamed;

/** Another name of the text style (TextStyle implements it). */
public interface TextLook {
    static TextStyle copy(TextLook style, long color, long fontSize, Object unused, long unusedSize, int mask) {
        return TextStyle.copy((TextStyle) style, color, fontSize, unused, unusedSize, mask);
    }
}
