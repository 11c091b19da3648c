package unnamed;

/** Minified kotlin Ref.FloatRef: a float variable a lambda captures and assigns (j). */
public final class MutableFloatRef {
    public float j;
}
