package unnamed;

import kotlin.Unit;

/** A window overlay's graphics layer, scaled as the window is (kind 3 FZ-90; OverlayLayerBlock for the other bodies). */
public class FloatBlock implements UnaryCallback {
    final float scale;
    final byte kind;

    public FloatBlock(float scale, byte kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        ((Node) layer).setScaleX(scale);
        ((Node) layer).setScaleY(scale);
        return Unit.INSTANCE;
    }
}
