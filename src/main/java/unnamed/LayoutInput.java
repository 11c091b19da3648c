package unnamed;

import java.util.List;

/** Everything a text layout depends on; ParagraphStyleKey compares these to reuse a layout. */
public final class LayoutInput {
    public final AnnotatedText text;
    public final TextStyle style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    /** 1 clip, 2 ellipsis, 3 visible. */
    public final int overflow;
    public final DensityConverter density;
    public final LayoutDirection layoutDirection;
    public final FontResolver fontResolver;
    public final long constraints;

    public LayoutInput(AnnotatedText text, TextStyle style, List placeholders, int maxLines, boolean softWrap, int overflow,
            DensityConverter density, LayoutDirection layoutDirection, FontResolver fontResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontResolver = fontResolver;
        this.constraints = constraints;
    }

    /** The minified name of the text (Kotlin reads it as a). */
    public final AnnotatedText getA() {
        return this.text;
    }
}
