package unnamed;

/**
 * protobuf-lite's GeneratedMessageLite as the message-set schema (UnknownFieldSetSchema) sees it:
 * the unknown fields, a fresh mutable copy, and the numbered generated methods (5 = a new builder).
 * LiteMessage and GeneratedMessage are the same class under the other copies' names.
 */
public abstract class ProtoMessage implements MessageBase {
    public UnknownFields unknownFields = UnknownFields.DEFAULT;

    public abstract ProtoMessage newMutableInstance();

    public abstract Object dynamicMethod(int method);
}
