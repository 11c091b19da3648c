package unnamed;

/** A bound method reference under the name its call sites use (see FunctionRef). */
public final class NoArgMethodReference extends FunctionRef {

    public NoArgMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
