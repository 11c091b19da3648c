package unnamed;

import java.util.Collections;

/** The size of one line of stand-in text in a style, as an empty text field measures itself. */
public final class TextSizes {
    public static final String defaultText = "HHHHHHHHHH";

    /** Packed ints: width high, height low. */
    public static long computeSize(TextStyle style, DensityConverter density, FontResolver fonts) {
        TextLayouter layouter = new TextLayouter(fonts, density, LayoutDirection.Ltr);
        return layouter.layout(defaultText, style, 1, true, 1, ConstraintsBits.create(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE)).size;
    }
}
