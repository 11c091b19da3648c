package unnamed;

/**
 * A slide transition's offset for a full size (compose's slideInHorizontally/slideOutHorizontally): the
 * wrapped function maps the width to the x offset; y stays 0. Sizes and offsets are packed (x high, y low).
 */
public final class OffsetFunction implements Callback {
    public final Callback offsetX;
    public final byte kind;

    public OffsetFunction(Callback offsetX, byte kind) {
        this.offsetX = offsetX;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fullSize) {
        int width = (int) (((Long) fullSize) >> 32);
        int x = (Integer) offsetX.invoke(width);
        return (long) x << 32;
    }
}
