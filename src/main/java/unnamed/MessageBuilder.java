package unnamed;

/**
 * Builds a message by editing a mutable copy of an immutable default instance.
 */
public abstract class MessageBuilder implements Cloneable, ProtoBuilder {
    public final GeneratedMessage defaultInstance;
    public GeneratedMessage instance;

    public MessageBuilder(GeneratedMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.isMutable()) {
            Preconditions.fail("Default instance must be immutable.");
            // Reaching this statement throws NullPointerException, so construction never continues
            // with a mutable default.
            throw null;
        }
        this.instance = defaultInstance.newMutableInstance();
    }

    /**
     * Freezes the instance through buildPartial first, then throws if that message fails the
     * isInitialized check.
     */
    public final GeneratedMessage build() {
        GeneratedMessage message = buildPartial();
        if (!GeneratedMessage.isInitialized(message, true)) {
            throw new UninitializedMessageException();
        }
        return message;
    }

    /**
     * Returns the builder's own instance, now frozen; further edits go through makeMutable, which
     * copies it.
     */
    public final GeneratedMessage buildPartial() {
        // If the instance is already immutable, return it
        if (!instance.isMutable()) {
            return instance;
        }

        // Otherwise make it immutable through its schema and return it
        GeneratedMessage message = this.instance;
        SchemaRegistry schema = SchemaRegistry.INSTANCE;
        Schema targetSchema = schema.schemaFor(message.getClass());
        targetSchema.makeImmutable(message);
        message.markImmutable();
        return this.instance;
    }

    /**
     * Copy-on-write: a frozen instance, such as one returned by buildPartial, is merged onto a
     * fresh mutable one, so messages already returned stay unchanged.
     */
    public final void makeMutable() {
        // Already mutable?  Then skip.
        if (!this.instance.isMutable()) {
            // Make a new instance and merge the current one onto it.
            GeneratedMessage newInstance = this.defaultInstance.newMutableInstance();
            GeneratedMessage current = this.instance;
            SchemaRegistry target = SchemaRegistry.INSTANCE;
            Schema targetSchema = target.schemaFor(newInstance.getClass());
            targetSchema.mergeFrom(newInstance, current);
            this.instance = newInstance;
        }
    }

    /** makeMutable under the name the widget-state writers call it (protobuf's copyOnWrite). */
    public final void ensureMutable() {
        makeMutable();
    }

    @Override
    public final Object clone() {
        int m = 5;
        // Both builders then share the same frozen instance until either one calls makeMutable.
        MessageBuilder msg = (MessageBuilder) this.defaultInstance.dynamicMethod(m);
        GeneratedMessage partial = buildPartial();
        msg.instance = partial;
        return msg;
    }
}
