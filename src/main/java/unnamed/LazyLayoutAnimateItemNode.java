package unnamed;

/** A lazy item's animation node (Modifier.animateItem): how the item fades in, moves and fades out (its parent data). */
public final class LazyLayoutAnimateItemNode extends ModifierNode {
    public FiniteAnimationSpec fadeInSpec;
    public FiniteAnimationSpec placementSpec;
    public FiniteAnimationSpec fadeOutSpec;

    /** The item's measure reads its animation specs as parent data: the node itself. */
    @Override
    public Object modifyParentData(DensityConverter density, Object parentData) {
        return this;
    }
}
