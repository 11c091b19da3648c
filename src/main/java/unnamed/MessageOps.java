/*
 * Declares the schema operations of a second message-set schema: instance creation, merging,
 * hashing, sizing, equality and freezing. Input comes in two ways, through a Reader or from a byte
 * range.
 */
package unnamed;

/** protobuf's Schema as UnknownFieldSetSchema (the other message-set schema copy) implements it. */
public interface MessageOps {
    void merge(Object message, Object other);

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    ProtoMessage newInstance();

    int getHashCode(ProtoMessage message);

    void mergeFrom(Object message, Reader reader, ExtensionsRegistry extensionRegistry);

    int getSerializedSize(ProtoMessage message);

    /**
     * Merges what is parsed from data between offset and limit into message, with registers passed
     * along to the parse.
     */
    void mergeFromBytes(Object message, byte[] data, int offset, int limit, ParseRegisters registers);

    void writeTo(Object message, TransformWriter writer);

    boolean fieldsEqual(ProtoMessage message, ProtoMessage other);
}
