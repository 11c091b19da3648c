package unnamed;

/** The same layer block as FloatBlock under the name the TapeDeckScreensKt bodies use (kinds 14 FX-85, 15 cassette TV). */
public final class r50 extends FloatBlock {
    public r50(float scale, byte kind) {
        super(scale, kind);
    }
}
