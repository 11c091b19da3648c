package unnamed;

/** Observer of a value stream: g gets a failure, i each value. */
public interface ValueObserver {
    void g(Throwable error);

    void i(Object value);
}
