package unnamed;

/** landscapeEnabled: whether screens may use their landscape layout when wider than tall. */
public final class LayoutLocals {
    public static final ShapeDefinition landscapeEnabled = new ShapeDefinition(() -> Boolean.TRUE, (byte) 1);

    private LayoutLocals() {
    }
}
