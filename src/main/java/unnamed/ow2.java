package unnamed;

/** The direction text runs at an offset. */
public enum ow2 {
    Ltr,
    Rtl
}
