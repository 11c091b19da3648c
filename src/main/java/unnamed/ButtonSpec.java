package unnamed;

/** A round transport button: the key whose picture it shows and what a tap does. */
public final class ButtonSpec {
    public final TransportKey key;
    public final Action onClick;

    public ButtonSpec(TransportKey key, Action onClick) {
        this.key = key;
        this.onClick = onClick;
    }
}
