package unnamed;

/** A press interaction that was cancelled: press is the press it ends. */
public final class PressCancel implements InputEvent {
    public final EmptyCallback press;

    public PressCancel(EmptyCallback press) {
        this.press = press;
    }
}
