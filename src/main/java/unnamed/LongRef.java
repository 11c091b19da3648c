package unnamed;

/** A long variable shared by a lambda and the code that made it (kotlin's Ref.LongRef). */
public final class LongRef {
    public long value;
}
