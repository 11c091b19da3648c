package unnamed;

/** A widget (Glance) size: Expand: take the space left in the parent (a weight). One instance. */
public final class ExpandSize implements SizeSpec {
    public static final ExpandSize instance = new ExpandSize();

    private ExpandSize() {
    }

    @Override
    public String toString() {
        return "Expand";
    }
}
