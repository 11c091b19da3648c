/*
 * Callback that re-renders a stored block through RandomRange.show with the composer it is invoked
 * with and a repeat flag.
 */
package unnamed;

public final class RepeatStep implements BinaryCallback {
    public final BlockFunction block;
    public final boolean repeat;
    public final Content scope;

    public RepeatStep(BlockFunction block, int repeat, Content scope, int changed) {
        this.block = block;
        // Any nonzero repeat means true; the changed argument is not kept.
        this.repeat = repeat != 0;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        ComposeState composer = (ComposeState) composerValue;
        ((Integer) changedValue).intValue();
        Content content = this.scope;
        // The repeat flag goes back out as 1 or 0, together with fixed flags adjusted by BitUtils.
        RandomRange.show(this.block, this.repeat ? 1 : 0, content, composer, BitUtils.adjustFlags(3073));
        return VoidResult.VALUE;
    }
}
