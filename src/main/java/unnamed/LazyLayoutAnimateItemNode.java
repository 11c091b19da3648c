package unnamed;

/** A lazy item's animation node (Modifier.animateItem): how the item fades in, moves and fades out. */
public final class LazyLayoutAnimateItemNode extends ModifierNode {
    public FiniteAnimationSpec fadeInSpec;
    public FiniteAnimationSpec placementSpec;
    public FiniteAnimationSpec fadeOutSpec;
}
