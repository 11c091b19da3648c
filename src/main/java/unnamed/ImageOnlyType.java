package unnamed;

/** The photo picker offers images only. */
public final class ImageOnlyType {
    public static final ImageOnlyType INSTANCE = new ImageOnlyType();
    public static final String MIME_TYPE = "image/*";

    private ImageOnlyType() {
    }
}
