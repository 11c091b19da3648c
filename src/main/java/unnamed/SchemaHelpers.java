package unnamed;

/** protobuf's SchemaUtil.mergeUnknownFields: message gets its own unknown fields followed by other's. */
public class SchemaHelpers {
    public static void mergeUnknownFields(UnknownFieldsOps ops, Object message, Object other) {
        ProtoMessage target = (ProtoMessage) message;
        target.unknownFields = ops.merge(target.unknownFields, ((ProtoMessage) other).unknownFields);
    }
}
