package unnamed;

/** Reads the flat group layout of SlotReader. */
public final class SlotUtil {
    private SlotUtil() {
    }

    /** Index of the first slot of group. */
    public static int dataAnchor(int group, int[] groups) {
        return groups[group * 5 + 4];
    }
}
