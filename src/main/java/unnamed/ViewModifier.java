package unnamed;

/** A widget (Glance) modifier: elements folded in order. */
public interface ViewModifier {
    Object foldIn(kotlin.jvm.functions.Function2 operation, Object initial);

    boolean any(Callback predicate);

    /** all(predicate) */
    boolean matchesNode(GlanceElementPredicate predicate);
}
