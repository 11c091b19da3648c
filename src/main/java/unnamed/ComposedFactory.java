package unnamed;

/**
 * The text magnifier's platform part (kind 1) that Lists.withFactory builds the magnifier from:
 * center gives the magnifier's centre, onSizeChanged gets its size (a ScaleCallback).
 */
public final class ComposedFactory {
    public final Action center;
    public final Callback onSizeChanged;
    public final byte kind;

    public ComposedFactory(Action center, Callback onSizeChanged, byte kind) {
        this.center = center;
        this.onSizeChanged = onSizeChanged;
        this.kind = kind;
    }
}
