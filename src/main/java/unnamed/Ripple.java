package unnamed;

/** The Glance ripple a clickable view gets: the drawable shown as its foreground. */
public final class Ripple implements ModifierElement {
    public final int rippleRes;

    public Ripple(int rippleRes) {
        this.rippleRes = rippleRes;
    }
}
