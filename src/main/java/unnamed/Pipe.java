package unnamed;

/** A slide: the offset (from the content's size) it starts or ends at, and its timing. */
public final class Pipe {
    public final Object offset;
    public final Timing timing;

    public Pipe(Object offset, Timing timing) {
        this.offset = offset;
        this.timing = timing;
    }
}
