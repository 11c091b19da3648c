package unnamed;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;

/**
 * Text measured and laid out by a StaticLayout. size is packed ints (width high, height low);
 * c is its minified name. TextLayoutResult, LaidOutText, TextLayoutLookup, TextLayout and TextLayoutInfo
 * are other names of this class.
 */
public final class MeasuredText implements TextLayoutResult, LaidOutText, TextLayoutLookup, TextLayout, TextLayoutInfo {
    public final LayoutInput layoutInput;
    public final StaticLayout layout;
    public final long size;
    public final long c;

    public MeasuredText(LayoutInput layoutInput, StaticLayout layout, long size) {
        this.layoutInput = layoutInput;
        this.layout = layout;
        this.size = size;
        this.c = size;
    }

    @Override
    public final LayoutInput getLayoutInput() {
        return this.layoutInput;
    }

    @Override
    public final LayoutInput getA() {
        return this.layoutInput;
    }

    @Override
    public final MeasuredText getB() {
        return this;
    }

    /** The line holding the offset. */
    @Override
    public final int d(int offset) {
        return this.layout.getLineForOffset(offset);
    }

    /** The paragraph direction at the offset. */
    @Override
    public final ResolvedTextDirection a(int offset) {
        return this.layout.getParagraphDirection(this.layout.getLineForOffset(offset)) == Layout.DIR_RIGHT_TO_LEFT ? ResolvedTextDirection.Rtl : ResolvedTextDirection.Ltr;
    }

    /** The direction of the run the offset is in. */
    @Override
    public final ResolvedTextDirection h(int offset) {
        return this.layout.isRtlCharAt(Math.min(offset, Math.max(0, this.layout.getText().length() - 1))) ? ResolvedTextDirection.Rtl : ResolvedTextDirection.Ltr;
    }

    /** The box of the character at the offset. */
    @Override
    public final Bounds getBoundingBox(int offset) {
        int line = this.layout.getLineForOffset(offset);
        float left = this.layout.getPrimaryHorizontal(offset);
        float right = offset + 1 <= this.layout.getLineEnd(line) ? this.layout.getPrimaryHorizontal(offset + 1) : left;
        return new Bounds(Math.min(left, right), this.layout.getLineTop(line), Math.max(left, right), this.layout.getLineBottom(line));
    }

    /** A zero-width caret box before the offset. */
    @Override
    public final Bounds cursorRect(int offset) {
        int line = this.layout.getLineForOffset(offset);
        float x = this.layout.getPrimaryHorizontal(offset);
        return new Bounds(x, this.layout.getLineTop(line), x, this.layout.getLineBottom(line));
    }

    /** Draws the text with its top-left at (x, y). */
    public final void draw(Canvas canvas, float x, float y) {
        canvas.save();
        canvas.translate(x, y);
        this.layout.draw(canvas);
        canvas.restore();
    }
}
