package unnamed;

/** GeneratedMessageLite as MessageSetCodec names it (see ProtoMessage). */
public abstract class LiteMessage extends ProtoMessage {
    @Override
    public abstract LiteMessage newMutableInstance();
}
