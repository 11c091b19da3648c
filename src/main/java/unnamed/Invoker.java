package unnamed;

/** A route's content step (kind 5): runs step with the route's argument. */
public final class Invoker implements Callback {
    public final Callback step;
    public final Object source;
    public final byte kind;

    public Invoker(Callback step, Object source, byte kind) {
        this.step = step;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        return step.invoke(argument);
    }
}
