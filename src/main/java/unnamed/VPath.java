/*
 * Draws a path that is rebuilt lazily through three dirty flags. A dirty path is regenerated from
 * pathData, which in turn forces a new trim. A dirty trim recomputes rendered from path, and a
 * dirty stroke, or a missing style, rebuilds the stroke style. Fill and stroke both draw rendered,
 * and invalidate reports changes through the drawable callback. Whoever changes a field must raise
 * its flag, or draw keeps showing the cached result.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import java.util.List;

/**
 * A path of a vector image: its data (android Paths to join), fill and stroke brushes with their
 * alphas, stroke width/cap/join/miter, and trimming (start, end, offset as fractions of its length).
 */
public final class VPath extends VNode {
    public List pathData = EmptyItems.INSTANCE;
    public final Path path = new Path();
    public BrushSpec fill;
    public float fillAlpha = 1.0f;
    public BrushSpec stroke;
    public float strokeAlpha = 1.0f;
    public float strokeLineWidth;
    public int strokeLineCap;
    public int strokeLineJoin;
    public float strokeLineMiter = 4.0f;
    public float trimPathStart;
    public float trimPathEnd = 1.0f;
    public float trimPathOffset;
    public boolean isPathDirty = true;
    public boolean isStrokeDirty = true;
    public boolean isTrimPathDirty = true;
    private UnaryFunction drawable;
    private final Path rendered = new Path();
    private StrokeStyle strokeStyle;

    @Override
    public final void draw(DrawContext drawContext) {
        if (this.isPathDirty) {
            this.path.rewind();
            PathNodes.toPath(this.pathData, new AndroidPath(this.path));
            this.isPathDirty = false;
            // rendered is cut from path, so a rebuilt path must be trimmed again even when the
            // trim values did not change.
            this.isTrimPathDirty = true;
        }
        if (this.isTrimPathDirty) {
            trim();
            this.isTrimPathDirty = false;
        }
        AndroidPath shape = new AndroidPath(this.rendered);
        if (this.fill != null) {
            drawContext.path(shape, 0L, this.fill, this.fillAlpha, null);
        }
        // A stroke is drawn only when there is a brush and a positive width; a zero width skips it
        // entirely.
        if (this.stroke != null && this.strokeLineWidth > 0.0f) {
            if (this.isStrokeDirty || this.strokeStyle == null) {
                this.strokeStyle = new StrokeStyle(this.strokeLineWidth, this.strokeLineMiter, this.strokeLineCap, this.strokeLineJoin, null, 16);
                this.isStrokeDirty = false;
            }
            drawContext.path(shape, 0L, this.stroke, this.strokeAlpha, this.strokeStyle);
        }
    }

    /** The drawn part of the path: from start to end of its length, shifted by offset, wrapping. */
    private void trim() {
        this.rendered.rewind();
        if (this.trimPathStart == 0.0f && this.trimPathEnd == 1.0f) {
            this.rendered.addPath(this.path);
            return;
        }
        PathMeasure measure = new PathMeasure(this.path, false);
        float length = measure.getLength();
        // The offset shifts both ends and % 1 wraps them: start 0, end 0.5 and offset 0.75 give
        // 0.75 and 0.25 of the length, so start > end and the drawn part wraps past the end.
        float start = ((this.trimPathStart + this.trimPathOffset) % 1.0f) * length;
        float end = ((this.trimPathEnd + this.trimPathOffset) % 1.0f) * length;
        if (start > end) {
            measure.getSegment(start, length, this.rendered, true);
            measure.getSegment(0.0f, end, this.rendered, true);
        } else {
            measure.getSegment(start, end, this.rendered, true);
        }
    }

    @Override
    public final UnaryFunction getDrawable() {
        return this.drawable;
    }

    @Override
    public final void setDrawable(IndexedLambda drawable) {
        this.drawable = drawable;
    }
}
