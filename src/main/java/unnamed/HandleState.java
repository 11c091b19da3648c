package unnamed;

/** A selection handle: shown or not. */
public final class HandleState {
    public boolean visible;

    public void show() {
        visible = true;
    }

    public void hide() {
        visible = false;
    }
}
