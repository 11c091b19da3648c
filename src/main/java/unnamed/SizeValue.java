package unnamed;

/** A boxed TextUnit (packed: type << 32 | float bits), as saved text sizes are restored. */
public final class SizeValue {
    public static final TextUnitType[] TYPES = TextUnitTypes.VALUES;

    public final long packed;

    public SizeValue(long packed) {
        this.packed = packed;
    }

    /** A size in sp. */
    public SizeValue(float sp) {
        this(TextUnits.pack(sp, 1L << 32));
    }
}
