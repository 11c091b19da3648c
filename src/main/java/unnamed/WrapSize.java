package unnamed;

/** A widget (Glance) size: Wrap: as large as the content. One instance. */
public final class WrapSize implements SizeSpec {
    public static final WrapSize instance = new WrapSize();

    private WrapSize() {
    }

    @Override
    public String toString() {
        return "Wrap";
    }
}
