package unnamed;

/** Another name of the no-argument function type (also NoArgFunction, as ComposeDispatchLambda casts it). */
public interface Action0 extends Action, NoArgFunction {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
