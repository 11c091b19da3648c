package unnamed;

/** A widget (Glance) size: Fill: match the parent. One instance. */
public final class FillSize implements SizeSpec {
    public static final FillSize instance = new FillSize();

    private FillSize() {
    }

    @Override
    public String toString() {
        return "Fill";
    }
}
