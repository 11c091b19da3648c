/*
 * Emits one Glance image node for the widget: startNode makes an EmittableImage with an empty
 * modifier, three NodeUpdater.set calls write the bitmap, the tint and a fixed "Tape" description
 * through setter lambdas, and end(true) closes the node.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The widget's image box content (kind 5): the rendered tape bitmap as a Glance Image. */
public final class ImageContent implements Function2 {
    public final Bitmap bitmap;
    public final ColorProvider tint;
    public final byte kind;

    public ImageContent(Bitmap bitmap, ColorProvider tint, byte kind) {
        this.bitmap = bitmap;
        this.tint = tint;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = WidgetFactories.startNode(composerArg, EmittableImage::new, EmptyGlanceModifier.INSTANCE);
        NodeUpdater.set((Function2) (node, v) -> {
            ((EmittableImage) node).bitmap = (Bitmap) v;
            return Unit.INSTANCE;
        }, composer, bitmap);
        NodeUpdater.set((Function2) (node, v) -> {
            ((EmittableImage) node).tint = (ColorProvider) v;
            return Unit.INSTANCE;
        }, composer, tint);
        NodeUpdater.set((Function2) (node, v) -> {
            ((EmittableImage) node).contentDescription = (String) v;
            return Unit.INSTANCE;
        }, composer, "Tape");
        // Ends the node that startNode began, so the three property writes have to come between
        // the two calls.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
