package unnamed;

/** Another name of the no-argument function type. */
public interface ActionCallback extends Action {
    /** The value, as SpinnerDrawer reads an animated value provider. */
    default Object get() {
        return invoke();
    }
}
