/*
 * Declares the schema operations a message-set codec supplies: creating, merging, reading,
 * writing, sizing, hashing, comparing and freezing messages. The typed methods take LiteMessage,
 * and the rest take any Object.
 */
package unnamed;

/** protobuf's Schema as MessageSetCodec (a message-set schema) implements it. */
public interface MessageCodec {
    void merge(Object message, Object other);

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    LiteMessage newInstance();

    int hashOf(LiteMessage message);

    void writeTo(Object message, FieldWriter output);

    int serializedSize(LiteMessage message);

    void readFrom(Object message, FieldReader reader, ExtensionLookup extensionRegistry);

    boolean contentEquals(LiteMessage message, LiteMessage other);
}
