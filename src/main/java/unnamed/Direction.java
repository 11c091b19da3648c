package unnamed;

/** The layout direction as the DIRECTION local hands it out (a LayoutDirection). */
public interface Direction {
    /** 0 Ltr, 1 Rtl (LayoutDirection's enum ordinal). */
    int ordinal();
}
