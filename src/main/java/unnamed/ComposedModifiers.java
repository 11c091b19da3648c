package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Modifier.composed and Composer.materialize: a composed element holds a composable factory
 * (modifier, composer, changed) -> modifier; materialize runs the factories in the composition
 * (inside one replace group, so their remembered values stay in place) and returns a modifier
 * without composed elements, ready to set on a layout node.
 */
public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static UiModifier composed(Modifier modifier, Function3 factory) {
        return (UiModifier) modifier.then(new Composed(factory));
    }

    public static UiModifier materialize(Composer composer, Modifier modifier) {
        if (modifier.accepts(e -> !(e instanceof Composed))) return (UiModifier) modifier;
        composer.startReplaceGroup(0x48ae8da7);
        Modifier result = (Modifier) modifier.measure((acc, element) -> ((Modifier) acc).then(element instanceof Composed
                ? materialize(composer, (Modifier) ((Composed) element).factory.invoke(IdentityModifier.INSTANCE, composer, 0))
                : (Modifier) element), IdentityModifier.INSTANCE);
        composer.end(false);
        return (UiModifier) result;
    }

    /** A composed element: equal when the factory is the same object. */
    public static final class Composed implements UiModifier {
        public final Function3 factory;

        public Composed(Function3 factory) {
            this.factory = factory;
        }

        @Override
        public Object measure(kotlin.jvm.functions.Function2 operation, Object initial) {
            return operation.invoke(initial, this);
        }

        @Override
        public boolean accepts(Callback predicate) {
            return (Boolean) predicate.invoke(this);
        }
    }
}
