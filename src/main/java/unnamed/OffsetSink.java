package unnamed;

/** Receives a text offset (where a tap put the cursor). */
public interface OffsetSink {
    void push(int offset);
}
