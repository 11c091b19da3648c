package unnamed;

/** Flags for registering an insets listener: DEFAULT dispatches to children as well. */
public final class AttachFlags {
    public static final int DEFAULT = 1;

    private AttachFlags() {
    }
}
