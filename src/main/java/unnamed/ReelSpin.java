package unnamed;

/** Reads the reels' current angle in degrees (kind 2: DeckParts.reels' spin) from the reel pair. */
public final class ReelSpin implements Func0 {
    public final OffsetPair reels;
    public final byte kind;

    public ReelSpin(OffsetPair reels, byte kind) {
        this.reels = reels;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return reels.left.getValue();
    }
}
