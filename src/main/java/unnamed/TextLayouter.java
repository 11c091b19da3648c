package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The text measurer: lays text out with android.text.StaticLayout in the style's size, weight,
 * style and family (resolved by the font resolver), within packed constraints. Recent layouts
 * are reused when every input matches (ParagraphStyleKey). TextMeasure, TextMeasurer and TextLayoutMeasurer
 * are other names of this class.
 */
public final class TextLayouter implements TextMeasure, TextMeasurer, TextLayoutMeasurer {
    /** Compose's default text size, 14sp, used when a style gives none. */
    static final float DEFAULT_SP = 14.0f;

    public final FontResolver fonts;
    public final DensityConverter density;
    public final LayoutDirection layoutDirection;
    private final Map cache = new LinkedHashMap(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry eldest) {
            return size() > 8;
        }
    };

    public TextLayouter(FontResolver fonts, DensityConverter density, Direction layoutDirection) {
        this.fonts = fonts == null ? FontResolver.PLATFORM : fonts;
        this.density = density;
        this.layoutDirection = layoutDirection instanceof LayoutDirection ? (LayoutDirection) layoutDirection : LayoutDirection.Ltr;
    }

    /** Lays out one line of text without width limit (as the painters measure their labels). */
    public static MeasuredText measure(TextLayouter layouter, String text, Object style) {
        return layouter.layout(text, (TextStyle) style, 1, true, Integer.MAX_VALUE, ConstraintsBits.create(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE));
    }

    public static MeasuredText layout(TextLayouter layouter, String text, Object style) {
        return measure(layouter, text, style);
    }

    /**
     * Lays out text within the constraints: overflow 1 clips, 2 ellipsizes the last line, 3 lets
     * it show; softWrap false keeps each paragraph on one line.
     */
    public final MeasuredText layout(String text, TextStyle style, int overflow, boolean softWrap, int maxLines, long constraints) {
        LayoutInput input = new LayoutInput(new AnnotatedText(text), style, Collections.EMPTY_LIST, maxLines, softWrap, overflow,
                this.density, this.layoutDirection, this.fonts, constraints);
        ParagraphStyleKey key = new ParagraphStyleKey(input);
        synchronized (this.cache) {
            MeasuredText cached = (MeasuredText) this.cache.get(key);
            if (cached != null) {
                // The colour is not part of the key; a layout keeps the paint of its first style.
                if (cached.layoutInput.style.getColor() == style.getColor()) {
                    return cached;
                }
            }
        }
        MeasuredText result = lay(input);
        synchronized (this.cache) {
            this.cache.put(key, result);
        }
        return result;
    }

    private MeasuredText lay(LayoutInput input) {
        TextStyle style = input.style;
        SpanStyleData span = style.spanStyle;
        TextPaint paint = paint(span, this.fonts, this.density);
        String text = input.text.text;
        int minWidth = ConstraintsBits.minWidth(input.constraints);
        int maxWidth = ConstraintsBits.maxWidth(input.constraints);
        boolean wraps = (input.softWrap || input.overflow == 2) && ConstraintsBits.hasBoundedWidth(input.constraints);
        int desired = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        // As Compose: the layout width is the text's own width within the width constraints.
        int width = minWidth == maxWidth ? maxWidth : Math.max(minWidth, wraps ? Math.min(desired, maxWidth) : desired);
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 0))
                .setAlignment(alignment(style.textAlign, this.layoutDirection))
                .setIncludePad(false)
                .setMaxLines(input.maxLines);
        if (input.overflow == 2) {
            builder.setEllipsize(TextUtils.TruncateAt.END);
        }
        if (TextUnits.isSpecified(style.lineHeight)) {
            float lineHeight = px(style.lineHeight, paint.getTextSize(), this.density);
            float natural = paint.getFontMetrics(null);
            if (natural > 0) {
                builder.setLineSpacing(0.0f, lineHeight / natural);
            }
        }
        StaticLayout layout = builder.build();
        int measuredWidth = ConstraintsBits.constrainWidth(input.constraints, width);
        int measuredHeight = ConstraintsBits.constrainHeight(input.constraints, layout.getHeight());
        return new MeasuredText(input, layout, (long) measuredWidth << 32 | measuredHeight & 0xffffffffL);
    }

    /** A text paint for the span's colour, size, letter spacing and typeface. */
    static TextPaint paint(SpanStyleData span, FontResolver fonts, DensityConverter density) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.toArgb(span.color == Color.UNSPECIFIED ? Color.BLACK : span.color));
        float defaultPx = DEFAULT_SP * density.getFontScale() * density.getDensity();
        float size = TextUnits.isSpecified(span.fontSize) ? px(span.fontSize, defaultPx, density) : defaultPx;
        paint.setTextSize(size);
        if (TextUnits.isSpecified(span.letterSpacing)) {
            paint.setLetterSpacing(TextUnits.typeOf(span.letterSpacing) == TextUnits.EM
                    ? TextUnits.valueOf(span.letterSpacing) : px(span.letterSpacing, size, density) / size);
        }
        int weight = span.fontWeight != null ? span.fontWeight.weight : 400;
        boolean italic = span.fontStyle != null && span.fontStyle.value == 1;
        Typeface typeface = fonts.resolve((FontFamily) span.fontFamily, weight, italic);
        paint.setTypeface(typeface);
        return paint;
    }

    /** A text size in pixels: sp scales with density and font scale, em with the font size. */
    static float px(long unit, float fontSizePx, DensityConverter density) {
        float value = TextUnits.valueOf(unit);
        return TextUnits.typeOf(unit) == TextUnits.EM ? value * fontSizePx : value * density.getFontScale() * density.getDensity();
    }

    /** Compose's text align (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end) as a layout alignment. */
    static Layout.Alignment alignment(int textAlign, LayoutDirection direction) {
        boolean rtl = direction == LayoutDirection.Rtl;
        switch (textAlign) {
            case 1:
                return rtl ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
            case 2:
                return rtl ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE;
            case 3:
                return Layout.Alignment.ALIGN_CENTER;
            case 6:
                return Layout.Alignment.ALIGN_OPPOSITE;
            default:
                return Layout.Alignment.ALIGN_NORMAL;
        }
    }
}
