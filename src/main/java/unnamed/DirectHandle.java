package unnamed;

/** A handle that holds its value itself. */
public final class DirectHandle implements Handle {
    public final Object value;

    public DirectHandle(Object value) {
        this.value = value;
    }
}
