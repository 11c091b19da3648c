/*
 * Default behaviour for a single Glance modifier element: folding and the predicates apply to the
 * element itself, and then starts chains.
 */
package unnamed;

/** A widget (Glance) modifier element; then() chains elements into a ModifierChain. */
public interface ModifierElement extends PropertyMap {
    @Override
    default Object foldIn(kotlin.jvm.functions.Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    default boolean any(Callback predicate) {
        // The predicate must return a Boolean; a null result throws on unboxing.
        return (Boolean) predicate.invoke(this);
    }

    @Override
    default boolean matchesNode(GlanceElementPredicate predicate) {
        return (Boolean) predicate.invoke(this);
    }

    default ModifierElement then(ModifierElement other) {
        // Chaining with the empty modifier returns this unchanged instead of wrapping it in a
        // chain.
        return other == EmptyGlanceModifier.INSTANCE ? this : new ModifierChain(this, other);
    }
}
