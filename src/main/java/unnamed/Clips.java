/*
 * Clips drawing to a shape: clip appends a Clips element to the modifier chain, and onDraw builds
 * the shape's outline for the current draw size and layout direction, clips the native canvas to
 * it and draws the content inside. Equality and hashing follow the shape alone.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Modifier.clip(shape): the content is drawn clipped to the shape's outline. */
public final class Clips implements UiModifier, LayoutAwareNode {
    public final Shape shape;

    public Clips(Shape shape) {
        this.shape = shape;
    }

    public static UiModifier clip(Object modifier, Object shape) {
        return (UiModifier) ((Modifier) modifier).then(new Clips((Shape) shape));
    }

    public static Content rememberComposableLambda(int key, Object block, Object composer) {
        return ComposableLambdas.remember(key, block, composer);
    }

    @Override
    public final void onDraw(DrawScope scope) {
        DrawContext c = (DrawContext) scope;
        Outline outline = this.shape.createOutline(c.drawSize, c.layoutDirection, c);
        android.graphics.Canvas canvas = c.canvas.nativeCanvas;
        // Saving before clipping and restoring in finally keeps the clip from reaching later
        // drawing, even when drawing the content throws.
        canvas.save();
        try {
            canvas.clipPath(outline.shape);
            c.drawContent();
        } finally {
            canvas.restore();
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
        return other instanceof Clips && ((Clips) other).shape.equals(this.shape);
    }

    @Override
    public int hashCode() {
        return this.shape.hashCode();
    }
}
