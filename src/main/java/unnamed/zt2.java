package unnamed;

/** Minified kotlin Ref.BooleanRef: a flag a lambda captures and sets (j). */
public final class zt2 {
    public boolean j;
}
