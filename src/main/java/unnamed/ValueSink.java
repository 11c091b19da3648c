package unnamed;

/** Takes a packed scroll delta from an input source (mouse wheel: source 1). */
public interface ValueSink {
    void accept(int source, long delta);
}
