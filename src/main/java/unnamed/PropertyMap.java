package unnamed;

/** A widget (Glance) modifier under the names the click/margin normalisation uses: find = foldIn, contains = any. */
public interface PropertyMap extends WidgetModifier {
    default Object find(kotlin.jvm.functions.Function2 operation, Object initial) {
        return foldIn(operation, initial);
    }

    default boolean contains(Callback predicate) {
        return any(predicate);
    }

    default PropertyMap then(PropertyMap other) {
        return ((ModifierElement) this).then((ModifierElement) other);
    }
}
