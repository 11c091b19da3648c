package unnamed;

/** protobuf-lite's UnknownFieldSetLiteSchema: reads, replaces and merges a message's unknown fields. */
public class UnknownFieldsOps {
    public static final UnknownFieldsOps INSTANCE = new UnknownFieldsOps();

    /** The message's own mutable unknown fields; a message still sharing the empty DEFAULT gets a new set first. */
    public static UnknownFields unknownFieldsOf(Object message) {
        ProtoMessage proto = (ProtoMessage) message;
        if (proto.unknownFields == UnknownFields.DEFAULT) {
            proto.unknownFields = UnknownFields.create();
        }
        return proto.unknownFields;
    }

    /** first's fields followed by second's (first itself when second has none). */
    public UnknownFields merge(UnknownFields first, UnknownFields second) {
        return second.count == 0 ? first : UnknownFields.mutableCopyOf(first, second);
    }
}
