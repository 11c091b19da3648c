package unnamed;

/** Observer of a value stream: g gets a failure, i each value. */
public interface e31 {
    void g(Throwable error);

    void i(Object value);
}
