package unnamed;

/** A semantics block picked by kind: 14 marks the node as a button. */
public final class TaggedSemantics implements Action1 {
    public final byte kind;

    public TaggedSemantics(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        Labeler.setRole(receiver, 0);
        return kotlin.Unit.INSTANCE;
    }
}
