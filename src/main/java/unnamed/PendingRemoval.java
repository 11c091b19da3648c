package unnamed;

/** A press interaction that ended with a release: press is the press it ends. */
public final class PendingRemoval implements InputEvent {
    public final EmptyCallback press;

    public PendingRemoval(EmptyCallback press) {
        this.press = press;
    }
}
