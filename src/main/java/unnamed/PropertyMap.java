package unnamed;

/** A widget (Glance) modifier under the names the click/margin normalisation uses: find = foldIn, contains = any. */
public interface PropertyMap extends WidgetModifier {
    default Object find(kotlin.jvm.functions.Function2 operation, Object initial) {
        return foldIn(operation, initial);
    }

    /** Glance's extractModifier fold: from initial (a ChoicePair), the last element predicate picks and the rest of the modifier. */
    default Object find(Callback predicate, Object initial) {
        return foldIn((kotlin.jvm.functions.Function2<Object, Object, Object>) (acc, element) -> {
            ChoicePair pair = (ChoicePair) acc;
            return (Boolean) predicate.invoke(element) ? new ChoicePair(element, pair.second)
                    : new ChoicePair(pair.first, ((PropertyMap) pair.second).then((PropertyMap) element));
        }, initial);
    }

    default boolean contains(Callback predicate) {
        return any(predicate);
    }

    default PropertyMap then(PropertyMap other) {
        return ((ModifierElement) this).then((ModifierElement) other);
    }
}
