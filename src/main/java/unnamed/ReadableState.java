package unnamed;

/** A readable snapshot state (Compose State): a read inside a composition is tracked. */
public interface ReadableState {
    Object getValue();
}
