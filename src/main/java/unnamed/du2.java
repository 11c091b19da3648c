package unnamed;

/** Minified kotlin Ref.ObjectRef: a variable a lambda captures and assigns (j). */
public final class du2 {
    public Object j;
}
