package unnamed;

/** Reads one side of the reels' tape packs (kind 0 left, 1 right) from rememberScale's pair. */
public final class ProgressReader implements ActionCallback {
    final OffsetPair progress;
    final byte kind;

    public ProgressReader(OffsetPair progress, byte kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return (kind == 0 ? progress.left : progress.right).getValue();
    }
}
