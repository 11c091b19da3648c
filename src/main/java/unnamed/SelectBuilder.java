package unnamed;

/** A select in progress: its result once known, or the channel cell it waits on. */
public final class SelectBuilder {
    public Object result;
    public Object waitSegment;
    public int waitIndex = -1;
}
