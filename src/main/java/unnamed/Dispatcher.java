package unnamed;

/** Hands a target to whatever processes it on its own thread or frame. */
public interface Dispatcher {
    void dispatch(Object target);
}
