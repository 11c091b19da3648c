/*
 * Holds one Glance container node with its ordered children; copy() makes an independent tree, so
 * a translation can change the copy without touching the node that was composed.
 */
package unnamed;

import java.util.ArrayList;

/** A Glance container node: kind 0 box (children stacked), 1 column, 2 row, 3 spacer (no children). */
public final class EmittableBox implements EmittableNode, NodeSetter.Aligned {
    public final int kind;
    public ViewModifier modifier = EmptyGlanceModifier.INSTANCE;
    /**
     * Starts null and is set only through setContentAlignment.
     */
    public Object contentAlignment;
    public final ArrayList<EmittableNode> children = new ArrayList<>();

    public EmittableBox(int kind) {
        this.kind = kind;
    }

    @Override
    public EmittableNode copy() {
        // Each child is copied through its own copy(), so the whole subtree is duplicated, while
        // the modifier and alignment are the same objects as the original's.
        EmittableBox copy = new EmittableBox(kind);
        copy.modifier = modifier;
        copy.contentAlignment = contentAlignment;
        for (EmittableNode child : children) {
            copy.children.add(child.copy());
        }
        return copy;
    }

    @Override
    public ViewModifier getModifier() {
        return modifier;
    }

    @Override
    public void setModifier(ViewModifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public void setContentAlignment(Object alignment) {
        this.contentAlignment = alignment;
    }
}
