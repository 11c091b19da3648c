package unnamed;

/** A proto message with no fields of its own (SwitchedAction kind 11 builds one and attaches it to a target). */
public final class RequestBuilder extends GeneratedMessage {
    public static final RequestBuilder DEFAULT = new RequestBuilder();

    static {
        DEFAULT.markImmutable();
    }

    public static MessageBuilder newBuilder() {
        return new ForwardingReader(DEFAULT);
    }

    @Override
    public RequestBuilder newMutableInstance() {
        return new RequestBuilder();
    }

    @Override
    public MessageBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public void mergeFields(GeneratedMessage other) {
        // no fields: only the unknown fields merge (the schema does that)
    }

    @Override
    public void freezeFields() {
        // no repeated fields to freeze
    }
}
