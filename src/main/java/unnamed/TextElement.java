/*
 * Measures a string with a TextLayouter kept across measures and draws the result. With autoSize,
 * it lays the text out again at shrinking font sizes until a layout fits the constraints. The
 * chosen layout is stored in result, so onDraw draws what the last measure produced. minLines can
 * stretch the height, and the child is then measured at exactly the text's size.
 */
package unnamed;

import java.util.Collections;

/**
 * The modifier of a Text: measures the string in its style within the constraints (with
 * autoSize, at the largest step size that fits) and draws it at the node's top-left.
 */
public final class TextElement implements LayoutModifier, LayoutAwareNode {
    public final String text;
    public final TextStyle style;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final AutoTextSize autoSize;
    public final FontResolver fonts;
    private TextLayouter layouter;
    private MeasuredText result;

    public TextElement(String text, TextStyle style, int overflow, boolean softWrap, int maxLines, int minLines,
            AutoTextSize autoSize, FontResolver fonts) {
        this.text = text;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.autoSize = autoSize;
        this.fonts = fonts;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        TextLayouter l = this.layouter;
        // The layouter is rebuilt when density, font scale or layout direction change, so its
        // cached layouts are only reused for the same inputs.
        if (l == null || l.density.getDensity() != scope.getDensity() || l.density.getFontScale() != scope.getFontScale()
                || l.layoutDirection != scope.getLayoutDirection()) {
            l = new TextLayouter(this.fonts, scope, scope.getLayoutDirection());
            this.layouter = l;
        }
        MeasuredText r = l.layout(this.text, this.style, this.overflow, this.softWrap, this.maxLines, constraints);
        AutoTextSize auto = this.autoSize;
        if (auto != null) {
            // The step is clamped to at least 0.01, so a zero or negative step size cannot stop
            // the loop from moving toward minSize.
            float step = Math.max(TextUnits.valueOf(auto.stepSize), 0.01f);
            long type = TextUnits.typeOf(auto.maxSize);
            // Sizes run from maxSize down. For example, max 20, min 12, step 4 tries 20, 16 and
            // 12, stopping at the first that fits. If none fits, r stays the min-size layout. If
            // maxSize is below minSize, the unscaled layout is kept.
            for (float size = TextUnits.valueOf(auto.maxSize); size >= TextUnits.valueOf(auto.minSize); size -= step) {
                r = l.layout(this.text, TextStyle.copy(this.style, 0L, TextUnits.pack(size, type), null, 0L, 0xFFFFFD), this.overflow,
                        this.softWrap, this.maxLines, constraints);
                if (fits(r, constraints)) {
                    break;
                }
            }
        }
        this.result = r;
        // The size is packed with the width in the high 32 bits and the height in the low 32 bits.
        int width = (int) (r.size >> 32);
        int lines = r.layout.getLineCount();
        int height = (int) r.size;
        // Height grows to the average line height times minLines, using integer division, then is
        // constrained. For example, 60px over 2 lines with minLines 4 gives 120. The lines > 0
        // check avoids dividing by zero.
        if (this.minLines > lines && lines > 0) {
            height = ConstraintsBits.constrainHeight(constraints, height / lines * this.minLines);
        }
        Placeable content = measurable.measure(ConstraintsBits.fixed(width, height));
        return scope.layout(width, height, Collections.emptyMap(), placement -> {
            ((PlacementScope) placement).place(content, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * A layout fits when its last line is not ellipsized, its height and last line's width are
     * within the maximums, and its line count is within the layout's maxLines.
     */
    private static boolean fits(MeasuredText r, long constraints) {
        android.text.StaticLayout layout = r.layout;
        int last = layout.getLineCount() - 1;
        return layout.getEllipsisCount(last) == 0 && layout.getHeight() <= ConstraintsBits.maxHeight(constraints)
                && layout.getLineWidth(last) <= ConstraintsBits.maxWidth(constraints) && last + 1 <= r.layoutInput.maxLines;
    }

    @Override
    public final void onDraw(DrawScope scope) {
        MeasuredText r = this.result;
        if (r != null) {
            // The text is drawn at offset 0 before drawContent, so the content paints over it.
            DrawContext.drawText(scope, r, 0L);
        }
        scope.drawContent();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextElement)) {
            return false;
        }
        TextElement o = (TextElement) other;
        return this.text.equals(o.text) && this.style.equals(o.style) && this.overflow == o.overflow && this.softWrap == o.softWrap
                && this.maxLines == o.maxLines && this.minLines == o.minLines && ChoiceComparator.areEqual(this.autoSize, o.autoSize)
                && this.fonts == o.fonts;
    }

    @Override
    public int hashCode() {
        // Only text, style and maxLines are hashed; equal elements share all three, so this agrees
        // with equals.
        return (this.text.hashCode() * 31 + this.style.hashCode()) * 31 + this.maxLines;
    }
}
