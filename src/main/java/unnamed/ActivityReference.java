package unnamed;

/** A bound reference to one of the activity's no-argument methods (kind 3: requestPermissions), see FunctionRef. */
public final class ActivityReference extends FunctionRef implements NoArgFunction, KFunction {

    public ActivityReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object a() {
        return invoke();
    }
}
