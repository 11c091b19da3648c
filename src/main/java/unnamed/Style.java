package unnamed;

/** A placement style: the graphics-layer block a child is placed with. */
public final class Style {
    public final Callback layer;

    public Style(Callback layer) {
        this.layer = layer;
    }
}
