package unnamed;

/** The scale factor the layout-scale local provides. */
public interface LayoutScale {
    float getScale();
}
