package unnamed;

public final class TimedNode extends nb0 {
    /**
     * Starts at 0, because the constructor does not set it.
     */
    public long lastUsed;

    public TimedNode(int mode) {
        super(mode);
    }
}
