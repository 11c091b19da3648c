package unnamed;

/** A slide offset: the content's width (a packed int size) through the multiplier, as an x offset. */
public final class Mapping implements Callback {
    public final SignedMultiplier multiplier;
    public final byte kind;

    public Mapping(SignedMultiplier multiplier, byte kind) {
        this.multiplier = multiplier;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object size) {
        int width = (int) (((IntSize) size).a >> 32);
        long x = ((Number) this.multiplier.invoke(Integer.valueOf(width))).intValue();
        return new IntOffset(x << 32);
    }
}
