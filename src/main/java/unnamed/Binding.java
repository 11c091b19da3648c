package unnamed;

/** A binding of a composed view to its owner; unbind releases it with the last result. */
public interface Binding {
    void unbind(Object result);
}
