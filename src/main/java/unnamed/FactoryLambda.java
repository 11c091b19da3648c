package unnamed;

/** A composition local's default (kind 20): nothing provided reads as null. */
public final class FactoryLambda implements Action {
    public final byte kind;

    public FactoryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
