package unnamed;

/**
 * protobuf-lite's GeneratedMessageLite: a message is mutable while a builder fills it, and frozen
 * once built (default instances are frozen). Each message class merges and freezes its own fields.
 */
public abstract class GeneratedMessage extends LiteMessage {
    private boolean mutable = true;

    public final boolean isMutable() {
        return mutable;
    }

    public final void markImmutable() {
        mutable = false;
    }

    @Override
    public abstract GeneratedMessage newMutableInstance();

    /** A builder over this message type's default instance. */
    public abstract MessageBuilder newBuilderForType();

    /** Copies other's set fields onto this one (repeated fields are appended). */
    public abstract void mergeFields(GeneratedMessage other);

    /** Freezes the message's repeated fields. */
    public abstract void freezeFields();

    /** The numbered generated methods the copies call: 5 makes a new builder. */
    @Override
    public final Object dynamicMethod(int method) {
        if (method != 5) {
            throw new UnsupportedOperationException("Generated method " + method);
        }
        return newBuilderForType();
    }

    /** The messages here declare no required fields, so a built message is always complete. */
    public static boolean isInitialized(GeneratedMessage message, boolean memoize) {
        return true;
    }
}
