/*
 * A chainable element that measures through a Function2 and tests Callbacks.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Modifier {
    public default Modifier then(Modifier modifier) {
        // Chaining IdentityModifier.INSTANCE returns this unchanged, so no CombinedModifier wraps
        // a no-op.
        if (modifier == IdentityModifier.INSTANCE) return this;
        return new CombinedModifier(this, modifier);
    }

    public Object measure(Function2 function2, Object object);

    public boolean accepts(Callback callback);
}
