package unnamed;

/** protobuf's Schema, as a builder uses it: freeze a message, merge one message into another. */
public interface Schema {
    void makeImmutable(Object message);

    void mergeFrom(Object message, Object other);
}
