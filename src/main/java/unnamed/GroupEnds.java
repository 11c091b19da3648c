package unnamed;

/** Closes three open groups in a row, as TapeDeckScreensKt names it (see Ends). */
public final class GroupEnds {
    private GroupEnds() {
    }

    public static void endGroups(Object composer, boolean first, boolean second, boolean third) {
        Ends.closeGroups(composer, first, second, third);
    }
}
