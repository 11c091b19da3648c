package unnamed;

/** Where animated content is aligned by default: top start. */
public final class LayerConstants {
    public static final Alignment defaultAlignment = Alignment.TOP_START;

    private LayerConstants() {
    }
}
