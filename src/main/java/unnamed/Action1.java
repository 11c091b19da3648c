package unnamed;

/** Another name of the one-argument function type (also d21, as ComposeDispatchLambda casts it). */
public interface Action1 extends Callback, d21 {
    @Override
    Object invoke(Object value);

    @Override
    default Object b(Object value) {
        return invoke(value);
    }
}
