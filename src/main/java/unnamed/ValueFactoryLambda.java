package unnamed;

/** A remembered value's initial factory (kind 27: a new state holding no override yet). */
public final class ValueFactoryLambda implements NoArgFunction {
    public final byte kind;

    public ValueFactoryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return StateFactory.create(null);
    }
}
