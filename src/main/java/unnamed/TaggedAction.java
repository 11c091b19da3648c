package unnamed;

/** A two-argument block under a kind tag (UiHelpers.createStateFlow, kind 12): calling it runs the block. */
public final class TaggedAction implements Action2 {
    public final Action2 block;
    public final byte kind;

    public TaggedAction(Action2 block, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return block.invoke(first, second);
    }
}
