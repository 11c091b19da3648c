package unnamed;

/** The direction text runs at an offset. */
public enum ResolvedTextDirection {
    Ltr,
    Rtl
}
