package unnamed;

/**
 * A widget modifier split in two: left = the outer part (margin, border, corner radius), right =
 * the rest. The (given, defaults) form is Kotlin's default-argument call: bit 0 leaves left empty,
 * bit 1 leaves right empty, and given fills the other.
 */
public final class Split {
    public final PropertyMap left;
    public final PropertyMap right;

    public Split(PropertyMap left, PropertyMap right) {
        this.left = left;
        this.right = right;
    }

    public Split(PropertyMap given, int defaults) {
        this((defaults & 1) != 0 ? Defaults.EMPTY : given, (defaults & 2) != 0 ? Defaults.EMPTY : given);
    }
}
