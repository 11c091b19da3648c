package unnamed;

/** Minified kotlin Ref.BooleanRef: a flag a lambda captures and sets (j). */
public final class BooleanRef {
    public boolean j;
}
