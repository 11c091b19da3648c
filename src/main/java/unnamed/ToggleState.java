package unnamed;

/** Two flags a drawing follows (a shadow shows while either is set), as snapshot states. */
public final class ToggleState {
    public final MutableState showA;
    public final MutableState showB;

    public ToggleState(boolean initial) {
        this.showA = StateFactory.mutableStateOf(initial);
        this.showB = StateFactory.mutableStateOf(initial);
    }
}
