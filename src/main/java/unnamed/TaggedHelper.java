package unnamed;

/** The alignment lambda of Arrangement.spacedBy as the hatch names it (kind 7 = start); see AlignFunctions. */
public final class TaggedHelper extends AlignFunctions {
    public TaggedHelper(byte kind) {
        super(kind);
    }

    /** Glance's error for a layout it cannot build. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Glance's error for a size the platform cannot apply: the three parts joined. */
    public static void throwIllegalArgument(String prefix, Object value, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }
}
