package unnamed;

/** Minified VectorConverters: i = the Float converter. */
public final class VectorConverters {
    public static final TwoWayConverter i = Converters.FLOAT;

    private VectorConverters() {
    }
}
