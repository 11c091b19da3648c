package unnamed;

/**
 * protobuf's Protobuf registry: the schema of a message class. The generated messages here merge
 * and freeze their own fields, so one schema serves them all.
 */
public final class SchemaRegistry implements Schema {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private SchemaRegistry() {
    }

    public Schema schemaFor(Class<?> messageClass) {
        return this;
    }

    @Override
    public void makeImmutable(Object message) {
        ((GeneratedMessage) message).freezeFields();
        ((GeneratedMessage) message).unknownFields.mutable = false;
    }

    @Override
    public void mergeFrom(Object message, Object other) {
        ((GeneratedMessage) message).mergeFields((GeneratedMessage) other);
        SchemaHelpers.mergeUnknownFields(UnknownFieldsOps.INSTANCE, message, other);
    }
}
