package unnamed;

/** A request under construction for its target: prepare marks it ready before the built request is attached. */
public final class EditableImpl {
    public final Object target;
    public boolean prepared;

    public EditableImpl(Object target) {
        this.target = target;
    }

    public void prepare() {
        prepared = true;
    }
}
