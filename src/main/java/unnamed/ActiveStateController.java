package unnamed;

/**
 * Keeps a state holder active or not (ActiveState while active, the inactive state it was given
 * otherwise); update writes it at once (never suspends).
 */
public final class ActiveStateController {
    public final Holder stateHolder;
    public final State inactive;

    public ActiveStateController(State inactive) {
        this.inactive = inactive;
        this.stateHolder = new Holder(inactive);
    }

    public Object update(boolean active, Object continuation) {
        stateHolder.state.setValue(active ? ActiveState.INSTANCE : inactive);
        return kotlin.Unit.INSTANCE;
    }

    /** The held state, a snapshot state so readers follow it. */
    public static final class Holder {
        public final MutableValueState state;

        Holder(State initial) {
            state = StateFactory.mutableStateOf(initial);
        }

        public Object current() {
            return state.getValue();
        }
    }
}
