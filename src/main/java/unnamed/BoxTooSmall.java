package unnamed;

/** A box whose declared size is smaller than its own header. */
public final class BoxTooSmall implements SniffResult {
    public final int boxType;
    public final int headerSize;
    public final long boxSize;

    public BoxTooSmall(int boxType, int headerSize, long boxSize) {
        this.boxType = boxType;
        this.headerSize = headerSize;
        this.boxSize = boxSize;
    }
}
