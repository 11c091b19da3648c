/*
 * Neutral modifier singleton: accepts every callback, measure returns the initial value without
 * calling the function, and then returns the other modifier unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IdentityModifier implements EmptyModifier, ModifierCompanion, ModifierRoot, BaseModifier, EmptyModifierHolder {
    public static final IdentityModifier INSTANCE = new IdentityModifier();

    @Override
    public final boolean accepts(Callback callback) {
        return true;
    }

    @Override
    public final Object measure(Function2 function2, Object obj) {
        return obj;
    }

    @Override
    public final UiModifier then(Modifier modifier) {
        // Chaining yields the other modifier itself; a Modifier that is not a UiModifier throws
        // ClassCastException.
        return (UiModifier) modifier;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
