package unnamed;

/** Something with a layout direction. */
public interface LayoutDirectionProvider {
    LayoutDirection getLayoutDirection();
}
