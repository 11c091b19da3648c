package unnamed;

/** Another name of the one-argument function type (also OneArgFunction, as ComposeDispatchLambda casts it). */
public interface Action1 extends Callback, OneArgFunction {
    @Override
    Object invoke(Object value);

    @Override
    default Object b(Object value) {
        return invoke(value);
    }
}
