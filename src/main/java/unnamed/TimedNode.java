package unnamed;

public final class TimedNode extends DecoderInputBuffer {
    /**
     * Starts at 0, because the constructor does not set it.
     */
    public long lastUsed;
    /** Added to the times of subsamples read from this buffer. */
    public long subsampleOffsetUs;

    public TimedNode(int mode) {
        super(mode);
    }
}
