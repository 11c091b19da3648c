package unnamed;

/** Another name of the text style (TextStyle implements it). */
public interface TextStyleSpec {
    static TextStyle copy(TextStyleSpec style, long color, long fontSize, Object unused, long unusedSize, int mask) {
        return TextStyle.copy((TextStyle) style, color, fontSize, unused, unusedSize, mask);
    }
}
