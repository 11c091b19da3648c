package unnamed;

/**
 * The vector converters (Compose's VectorConverters): a Float as a 1D vector, a packed IntOffset or
 * IntSize (LongValue) as a 2D vector, rounded back to whole pixels.
 */
public final class Converters implements ValueMapper, OneArgFunction {
    public static final TwoWayConverter FLOAT = new TwoWayConverter(new Converters(0), new Converters(1));
    public static final TwoWayConverter INT_OFFSET = new TwoWayConverter(new Converters(2), new Converters(3));

    private final int kind;

    private Converters(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                return new AnimFloat(((Number) value).floatValue());
            case 1:
                return ((AnimVector) value).get(0);
            case 2: {
                long packed = ((LongValue) value).value;
                return new AnimVector2((int) (packed >> 32), (int) packed);
            }
            default: {
                AnimVector vector = (AnimVector) value;
                return new LongValue((long) Math.round(vector.get(0)) << 32 | Math.round(vector.get(1)) & 0xffffffffL);
            }
        }
    }

    @Override
    public Object b(Object value) {
        return invoke(value);
    }
}
