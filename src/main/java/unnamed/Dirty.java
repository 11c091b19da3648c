package unnamed;

/** A flag that OperationTask kind 0 sets when its transform changed the value. */
public final class Dirty {
    public boolean changed;
}
