package unnamed;

/** Minified kotlin Ref.ObjectRef: a variable a lambda captures and assigns (j). */
public final class ObjectRef {
    public Object j;
}
