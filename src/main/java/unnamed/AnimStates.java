package unnamed;

/** AnimationState.copy(value): the same velocity, times and running flag with another value. */
public final class AnimStates {
    private AnimStates() {
    }

    public static AnimState copyWith(AnimState state, Object value) {
        return new AnimState(state.j, value, state.l, state.m, state.n, state.o);
    }
}
