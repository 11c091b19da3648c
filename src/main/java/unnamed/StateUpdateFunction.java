/*
 * Callback used as a traversal visitor that stores matches in a shared ValueHolder, and its result
 * tells the traversal whether to go on. Kinds 1 and 3 store the first match and return FALSE to
 * stop. Kind 0 overwrites the value on every call, and kind 2 keeps the first eligible candidate.
 * The default kind collects layout items into a list and tells the traversal to skip each visited
 * subtree.
 */
package unnamed;

import java.util.List;

public final class StateUpdateFunction implements Callback {
    public final byte kind;
    public final ValueHolder holder;

    public StateUpdateFunction(ValueHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.holder.value = (StringSource) obj;
                return Boolean.TRUE;
            case 1:
                Labeled labeled = (Labeled) obj;
                // Only a status equal to "waiting" is captured. Any other status returns TRUE so
                // the search goes on.
                if (KotlinRuntimeHelpers.isEqual(labeled.status(), "waiting")) {
                    this.holder.value = labeled;
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            case 2:
                CandidateNode candidate = (CandidateNode) obj;
                ValueHolder valueHolder = this.holder;
                Object current = valueHolder.value;
                // The first eligible candidate wins. Once a value is set, later candidates are
                // only null-checked and never stored.
                if (current == null && candidate.eligible) {
                    valueHolder.value = candidate;
                } else if (current != null) {
                    candidate.getClass();
                }
                return Boolean.TRUE;
            case 3:
                TreeNode treeNode = (TreeNode) obj;
                if (((ModifierNode) treeNode).owner.active) {
                    this.holder.value = treeNode;
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            default:
                LayoutItem item = ((LayoutTreeNode) ((TreeNode) obj)).item;
                ValueHolder valueHolder2 = this.holder;
                List collected = (List) valueHolder2.value;
                // The list is created on the first item, so holder.value stays null when no node
                // is visited.
                if (collected != null) {
                    collected.add(item);
                } else {
                    collected = CollectionHelpers.mutableListOf(new LayoutItem[]{item});
                }
                valueHolder2.value = collected;
                return TraversalControl.SkipSubtreeAndContinueTraversal;
        }
    }
}
