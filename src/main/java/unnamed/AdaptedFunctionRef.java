package unnamed;

/** A bound reference adapted to a suspend function (kotlin's AdaptedFunctionReference); see FunctionRef. */
public final class AdaptedFunctionRef extends FunctionRef {

    public AdaptedFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags, (byte) 0);
    }
}
