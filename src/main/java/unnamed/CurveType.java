package unnamed;

/** The TAPE setting: NORMAL or METAL tape (METAL adds a gentle presence lift to the sound). */
public enum CurveType {
    NORM,
    METAL;

    public static final java.util.List allEntries = java.util.List.of(values());
}
