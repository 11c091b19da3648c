package unnamed;

/**
 * An animation run's scope under its readable names (Compose's AnimationScope; the engine's name is
 * AnimationScope): position = the value, dragging = whether it still runs, onEnd = cancel it from inside.
 */
public abstract class Gesture {
    public final StateSlot position;
    public final StateSlot dragging;
    public final Action onEnd;

    protected Gesture(StateSlot position, StateSlot dragging, Action onEnd) {
        this.position = position;
        this.dragging = dragging;
        this.onEnd = onEnd;
    }
}
