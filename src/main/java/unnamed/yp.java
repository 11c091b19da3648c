package unnamed;

/** Minified VectorConverters: i = the Float converter. */
public final class yp {
    public static final TwoWayConverter i = Converters.FLOAT;

    private yp() {
    }
}
