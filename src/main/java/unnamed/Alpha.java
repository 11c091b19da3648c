/*
 * Modifier element that draws its content inside a saveLayerAlpha layer and restores the canvas
 * afterwards; apply chains it onto an existing modifier. measure and accepts hand the element
 * itself to a fold operation or predicate, and equality rests on alpha alone.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Modifier.alpha: the content is drawn into a layer composited at this opacity. */
public final class Alpha implements UiModifier, LayoutAwareNode {
    public final float alpha;

    public Alpha(float alpha) {
        this.alpha = alpha;
    }

    public static UiModifier apply(Object modifier, float alpha) {
        return (UiModifier) ((Modifier) modifier).then(new Alpha(alpha));
    }

    @Override
    public final void onDraw(DrawScope scope) {
        DrawContext c = (DrawContext) scope;
        int restore = c.canvas.nativeCanvas.saveLayerAlpha(null, Math.round(Math.max(0.0f, Math.min(1.0f, this.alpha)) * 255));
        // The finally restores to the saved count even if drawing the content throws, so later
        // draws do not land in this layer.
        try {
            c.drawContent();
        } finally {
            c.canvas.nativeCanvas.restoreToCount(restore);
        }
    }

    @Override
    public final Object measure(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean accepts(Callback predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Alpha && ((Alpha) other).alpha == this.alpha;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.alpha);
    }
}
