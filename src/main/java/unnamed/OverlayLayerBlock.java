package unnamed;

/** The same layer block as FloatBlock under the name the TapeDeckScreensKt bodies use (kinds 14 FX-85, 15 cassette TV). */
public final class OverlayLayerBlock extends FloatBlock {
    public OverlayLayerBlock(float scale, byte kind) {
        super(scale, kind);
    }
}
