package unnamed;

/** Another name of the no-argument function type (also b21, as ComposeDispatchLambda casts it). */
public interface Action0 extends Action, b21 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
