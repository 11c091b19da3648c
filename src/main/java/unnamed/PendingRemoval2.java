package unnamed;

/** A press interaction that was cancelled: press is the press it ends. */
public final class PendingRemoval2 implements InputEvent {
    public final EmptyCallback press;

    public PendingRemoval2(EmptyCallback press) {
        this.press = press;
    }
}
