/*
 * Adapts an Action to a one-argument Callback that ignores its argument and runs the action;
 * variants 0 and 1 return Unit, and any other variant returns the action's result cast to
 * AlphaUtil.
 */
package unnamed;

import kotlin.Unit;

public final class MappedAction implements Callback {
    public final byte variant;
    public final Action target;

    public MappedAction(Action action, byte b) {
        this.variant = b;
        this.target = action;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Action action = this.target;
        switch (b) {
            case 0:
                action.run();
                return Unit.INSTANCE;
            case 1:
                action.run();
                return Unit.INSTANCE;
            default:
                return (AlphaUtil) action.run();
        }
    }
}
