/*
 * Schema operations on a message's unknown-field set, built from a field-set factory, message info
 * and a default instance. Hash, equality and serialized size read only the ProtoMessage's
 * unknownFields, newInstance starts from the default instance, and merge hands both messages to
 * SchemaHelpers.mergeUnknownFields.
 */
package unnamed;

public final class UnknownFieldSetSchema implements MessageOps {
    public final UnknownFieldsOps fieldSetFactory;
    public final MessageBase defaultInstance;
    public final ExtensionOps messageInfo;

    /**
     * Only messageInfo is null-checked here, so a null messageInfo fails at construction while the
     * other two are stored as given.
     */
    public UnknownFieldSetSchema(UnknownFieldsOps fieldSetFactory, ExtensionOps messageInfo, MessageBase defaultInstance) {
        this.fieldSetFactory = fieldSetFactory;
        messageInfo.getClass();
        this.messageInfo = messageInfo;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final void merge(Object message, Object other) {
        SchemaHelpers.mergeUnknownFields(fieldSetFactory, message, other);
    }

    @Override
    public final void makeImmutable(Object message) {
        fieldSetFactory.getClass();
        UnknownFields unknownFields = ((ProtoMessage) message).unknownFields;
        if (unknownFields.mutable) {
            unknownFields.mutable = false;
        }
        this.messageInfo.getClass();
        Shared.extensionsOf(message);
        throw null;
    }

    @Override
    public final boolean isInitialized(Object message) {
        this.messageInfo.getClass();
        Shared.extensionsOf(message);
        throw null;
    }

    @Override
    public final ProtoMessage newInstance() {
        // A ProtoMessage default instance yields a fresh mutable instance of the same type.
        MessageBase instance = this.defaultInstance;
        if (instance instanceof ProtoMessage) {
            return ((ProtoMessage) instance).newMutableInstance();
        }
        return ((ProtoBuilder) ((ProtoMessage) instance).dynamicMethod(5)).buildPartial();
    }

    @Override
    public final int getHashCode(ProtoMessage message) {
        fieldSetFactory.getClass();
        // The hash covers only the unknown fields, matching fieldsEqual, which also compares only
        // those.
        return message.unknownFields.hashCode();
    }

    @Override
    public final void mergeFrom(Object message, Reader reader, ExtensionsRegistry extensionRegistry) {
        fieldSetFactory.getClass();
        UnknownFieldsOps.unknownFieldsOf(message);
        this.messageInfo.getClass();
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final int getSerializedSize(ProtoMessage message) {
        fieldSetFactory.getClass();
        UnknownFields unknownFields = message.unknownFields;
        int cached = unknownFields.cachedSize;
        // A cachedSize of -1 means not yet computed; any other value is returned as is, so the sum
        // below runs only while the cache is unset.
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        for (int i = 0; i < unknownFields.count; i++) {
            // Shifting the tag right by 3 drops the three wire-type bits, e.g. tag 82 gives field
            // number 10.
            int fieldNumber = unknownFields.tags[i] >>> 3;
            ByteData data = (ByteData) unknownFields.values[i];
            // Each entry is sized as an item: the field 1 tag counted twice, the field 2 tag plus
            // the field number as a uint32, and the entry's bytes as field 3.
            int groupTags = SizeCalc.tagSize(1) * 2;
            int typeIdTag = SizeCalc.tagSize(2);
            int itemSize = SizeCalc.uint32Size(fieldNumber) + typeIdTag + groupTags;
            size += SizeCalc.bytesFieldSize(3, data) + itemSize;
        }
        unknownFields.cachedSize = size;
        return size;
    }

    @Override
    public final void mergeFromBytes(Object message, byte[] data, int offset, int limit, ParseRegisters registers) {
        ProtoMessage protoMessage = (ProtoMessage) message;
        // The shared DEFAULT field set is swapped for a fresh one before anything is written, so
        // the default that other messages point to is not altered.
        if (protoMessage.unknownFields == UnknownFields.DEFAULT) {
            protoMessage.unknownFields = UnknownFields.create();
        }
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final void writeTo(Object message, TransformWriter writer) {
        this.messageInfo.getClass();
        Shared.extensionsOf(message);
        throw null;
    }

    @Override
    public final boolean fieldsEqual(ProtoMessage message, ProtoMessage other) {
        fieldSetFactory.getClass();
        if (!message.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

}
