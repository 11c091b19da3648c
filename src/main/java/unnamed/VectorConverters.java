package unnamed;

/** Minified VectorConverters: floatConverter = the Float converter. */
public final class VectorConverters {
    public static final TwoWayConverter floatConverter = Converters.FLOAT;

    private VectorConverters() {
    }
}
