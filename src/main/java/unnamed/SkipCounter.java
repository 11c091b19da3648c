package unnamed;

/** How many values a drop(1) collector has let pass so far. */
public final class SkipCounter {
    public int count;
}
