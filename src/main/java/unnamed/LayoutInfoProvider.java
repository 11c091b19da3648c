package unnamed;

/** Gives the lazy layout's current layout info. */
public interface LayoutInfoProvider {
    LayoutInfo getLayoutInfo();
}
