package unnamed;

/** Receives elements one at a time. */
public interface Sink {
    void append(Object element);
}
