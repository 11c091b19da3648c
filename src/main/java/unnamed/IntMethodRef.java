package unnamed;

/** A bound reference to a method taking an int (setVolume), under the name its call sites use (see FunctionRef). */
public final class IntMethodRef extends FunctionRef {

    public IntMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
