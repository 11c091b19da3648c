package unnamed;

/** Which coordinate of a pointer position a drag reads: 1 x, 2 y. */
public final class PointerKind {
    public static final PointerKind X = new PointerKind(1);
    public static final PointerKind Y = new PointerKind(2);

    public final int value;

    public PointerKind(int value) {
        this.value = value;
    }
}
