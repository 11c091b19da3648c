/*
 * Joins two Glance modifier elements into one, so longer chains become nested pairs. Folding
 * visits outer before inner, while any and matchesNode combine the two halves with or and with
 * and.
 */
package unnamed;

/** Two widget (Glance) modifiers in order: outer, then inner. */
public final class ModifierChain implements ModifierElement {
    public final ModifierElement outer;
    public final ModifierElement inner;

    public ModifierChain(ModifierElement outer, ModifierElement inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object foldIn(kotlin.jvm.functions.Function2 operation, Object initial) {
        // The outer fold's result seeds the inner fold, so for A then B the operation sees A first
        // and B second.
        return inner.foldIn(operation, outer.foldIn(operation, initial));
    }

    @Override
    public boolean any(Callback predicate) {
        // Short-circuits: inner is not asked once outer returns true.
        return outer.any(predicate) || inner.any(predicate);
    }

    @Override
    public boolean matchesNode(GlanceElementPredicate predicate) {
        // Both halves must match, and inner is skipped once outer fails.
        return outer.matchesNode(predicate) && inner.matchesNode(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModifierChain && ((ModifierChain) other).outer.equals(outer) && ((ModifierChain) other).inner.equals(inner);
    }

    @Override
    public int hashCode() {
        // Order matters, as it does in equals: swapping outer and inner gives a different hash.
        return outer.hashCode() + 31 * inner.hashCode();
    }
}
