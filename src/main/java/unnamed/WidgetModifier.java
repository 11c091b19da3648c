package unnamed;

/** A widget (Glance) modifier as the translation folds it: fold = foldIn over its elements. */
public interface WidgetModifier extends ViewModifier {
    default Object fold(kotlin.jvm.functions.Function2 operation, Object initial) {
        return foldIn(operation, initial);
    }

    default WidgetModifier then(WidgetModifier other) {
        return ((ModifierElement) this).then((ModifierElement) other);
    }
}
