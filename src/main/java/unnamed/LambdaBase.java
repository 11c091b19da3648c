package unnamed;

/** Minified kotlin.jvm.internal.Lambda: base of the tree's lambda classes, constructed with their arity. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
