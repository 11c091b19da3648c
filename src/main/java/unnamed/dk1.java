package unnamed;

/** Minified kotlin.jvm.internal.Lambda: base of the tree's lambda classes, constructed with their arity. */
public abstract class dk1 extends kotlin.jvm.internal.Lambda {
    protected dk1(int arity) {
        super(arity);
    }
}
