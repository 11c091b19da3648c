package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A text style. The constructor takes Compose's TextStyle arguments as the tree passes them:
 * colour, font size, weight, font style (1 italic), family, letter spacing, an unused slot,
 * text align (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end), line height, and Kotlin's
 * default mask over Compose's full list (bit 0 colour, 1 size, 2 weight, 3 style, 5 family,
 * 7 letter spacing, 15 align, 17 line height): a set bit leaves that value unspecified.
 * TextSpec, TextStyleSpec, TextLook and CopyableTextStyle are its other names.
 */
public final class TextStyle implements TextSpec, TextStyleSpec, TextLook, CopyableTextStyle {
    /** Nothing specified: the measurer's defaults (14sp, black, the default family). */
    public static final TextStyle DEFAULT = new TextStyle(0L, 0L, null, null, null, 0L, null, 0, 0L, 0xFFFFFF);

    public final SpanStyleData spanStyle;
    public final int textAlign;
    public final long lineHeight;
    /** The paragraph-level values (align, line height), compared and hashed as one. */
    public final List paragraphStyle;
    public final PlatformStyle platformStyle;

    public TextStyle(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontFamily, long letterSpacing,
            Object unused, int textAlign, long lineHeight, int mask) {
        WeightValue weight = (mask & 4) != 0 ? null : (WeightValue) fontWeight;
        StyleValue style = (mask & 8) != 0 || fontStyle == null ? null : new StyleValue(((WeightValue) fontStyle).weight);
        this.spanStyle = new SpanStyleData((mask & 1) != 0 ? Color.UNSPECIFIED : color,
                (mask & 2) != 0 ? TextUnits.UNSPECIFIED : fontSize, weight, style,
                (mask & 32) != 0 ? null : (FontFamilyRef) fontFamily,
                (mask & 128) != 0 ? TextUnits.UNSPECIFIED : letterSpacing);
        this.textAlign = (mask & 32768) != 0 ? 0 : textAlign;
        this.lineHeight = (mask & 131072) != 0 ? TextUnits.UNSPECIFIED : lineHeight;
        this.paragraphStyle = Arrays.asList(this.textAlign, this.lineHeight);
        this.platformStyle = null;
    }

    private TextStyle(SpanStyleData span, int textAlign, long lineHeight) {
        this.spanStyle = span;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.paragraphStyle = Arrays.asList(textAlign, lineHeight);
        this.platformStyle = null;
    }

    public final long getColor() {
        return this.spanStyle.color;
    }

    public final boolean hasSameLayout(TextStyle other) {
        return this == other || this.spanStyle.hasSameLayout(other.spanStyle) && this.paragraphStyle.equals(other.paragraphStyle);
    }

    /**
     * copy(colour, fontSize, ..., textAlign) with the default mask: bit 0 colour, bit 1 size,
     * bit 15 align. The callers' argument lists drop an align they pass; it is centered.
     */
    public static TextStyle copy(TextStyle style, long color, long fontSize, Object unused, long unusedSize, int mask) {
        SpanStyleData s = style.spanStyle;
        SpanStyleData span = new SpanStyleData((mask & 1) != 0 ? s.color : color, (mask & 2) != 0 ? s.fontSize : fontSize,
                s.fontWeight, s.fontStyle, s.fontFamily, s.letterSpacing);
        return new TextStyle(span, (mask & 32768) != 0 ? style.textAlign : 3, style.lineHeight);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextStyle)) {
            return false;
        }
        TextStyle o = (TextStyle) other;
        return hasSameLayout(o) && this.spanStyle.color == o.spanStyle.color;
    }

    @Override
    public int hashCode() {
        SpanStyleData s = this.spanStyle;
        return (Long.hashCode(s.color) * 31 + Long.hashCode(s.fontSize)) * 31 + this.paragraphStyle.hashCode();
    }
}
