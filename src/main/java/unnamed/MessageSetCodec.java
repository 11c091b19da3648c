/*
 * Message codec that handles a message through its UnknownFields. Merging, hashing, equality and
 * serialized size all work on those fields, and the size follows the protobuf MessageSet item
 * layout. New messages come from the stored default instance.
 */
package unnamed;

public final class MessageSetCodec implements MessageCodec {
	public final UnknownFieldsHandler fieldHelper;
	public final ExtensionHandler extensionSchema;
	public final MessageBase defaultInstance;

	
    public MessageSetCodec(final UnknownFieldsHandler fieldHelper, final ExtensionHandler extensionSchema, final MessageBase defaultInstance) {
        super();
        this.fieldHelper = fieldHelper;
        // getClass on a null extensionSchema throws NullPointerException, so a missing schema
        // fails at construction.
        extensionSchema.getClass();
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }


	@Override
	public final void merge(final Object bean, final Object other) {
		UnknownFieldHelper.mergeUnknownFields(this.fieldHelper, bean, other);
	}

	@Override
	public final void makeImmutable(final Object bean) {
		this.fieldHelper.getClass();
		final UnknownFields unknownFields = ((LiteMessage) bean).unknownFields;
		if (unknownFields.mutable) {
			unknownFields.mutable = false;
		}

		this.extensionSchema.getClass();
		CommonUtils.unsupported(bean);
		throw null;
	}

	@Override
	public final boolean isInitialized(final Object bean) {

		this.extensionSchema.getClass();
		CommonUtils.unsupported(bean);
		throw null;
	}

	@Override
	public final LiteMessage newInstance() {
		final MessageBase defaultInstance = this.defaultInstance;
		if (defaultInstance instanceof LiteMessage) return ((LiteMessage) defaultInstance).newMutableInstance();
		return ((MessageBuilder) ((LiteMessage) defaultInstance).dynamicMethod(5)).build();
	}

	@Override
	public final int hashOf(final LiteMessage bean) {
		this.fieldHelper.getClass();
		return bean.unknownFields.hashCode();
	}

	@Override
	public final void writeTo(final Object bean, final FieldWriter output) {
		this.extensionSchema.getClass();
		CommonUtils.unsupported(bean);
		throw null;
	}

	@Override
	public final int serializedSize(final LiteMessage bean) {

		this.fieldHelper.getClass();
		final UnknownFields unknownFields = bean.unknownFields;
		// A cachedSize of -1 means not yet computed; otherwise the stored total is returned
		// without rescanning, and a fresh result is written back at the end.
		int size = unknownFields.cachedSize;
		if (size != -1) return size;
		size = 0;
		int i = 0;
		while (i < unknownFields.count) {
			// Protobuf tags keep the wire type in the low three bits, so shifting right by 3
			// leaves the field number; tag 42 gives field 5.
			final int fieldNumber = unknownFields.tags[i] >>> 3;
			final ByteSequence message = (ByteSequence) unknownFields.values[i];
			// Each entry is sized as a MessageSet item: start and end group tags for field 1, a
			// tag plus the varint field number as field 2, and the payload bytes as field 3.
			size += CodedOutput.tagSize(1) * 2 + CodedOutput.tagSize(2) + CodedOutput.varintSize(fieldNumber) + CodedOutput.bytesFieldSize(3, message);
			++i;
		}
		return unknownFields.cachedSize = size;
	}

	@Override
	public final void readFrom(final Object bean, final FieldReader reader, final ExtensionLookup extensionRegistry) {
		this.fieldHelper.getClass();
		UnknownFieldsHandler.mutableFieldsOf(bean);

		this.extensionSchema.getClass();
		bean.getClass();
		throw new ClassCastException();
	}

	@Override
	public final boolean contentEquals(final LiteMessage bean, final LiteMessage other) {
		this.fieldHelper.getClass();
		// Messages compare equal exactly when their unknown-field sets are equal; nothing else is
		// examined.
		if (!bean.unknownFields.equals(other.unknownFields)) return false;

		return true;
	}
}
