package unnamed;

/** Told when the first frame request is registered, so it can ask for a frame. */
public interface Invocable {
    void onNewRequest();
}
