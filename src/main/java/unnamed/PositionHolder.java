package unnamed;

/** Set by an extractor that returns 1 from a read: the byte position to continue reading from. */
public final class PositionHolder {
    public long position;
}
