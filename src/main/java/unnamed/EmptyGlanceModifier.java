/*
 * Acts as the empty modifier, shared through INSTANCE: folding returns the initial value
 * untouched, any() is always false, and then() returns the other modifier, so chaining onto it
 * adds nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class EmptyGlanceModifier implements ModifierElement {

        public static final EmptyGlanceModifier INSTANCE = new EmptyGlanceModifier();

        @Override
        public final Object foldIn(Function2 operation, Object initial) {
            return initial;
        }

        @Override
        public final boolean any(Callback predicate) {
            return false;
        }

        @Override
        public final boolean matchesNode(GlanceElementPredicate node) {
            // Answers true for every node without looking at it.
            return true;
        }

        @Override
        public final ModifierElement then(ModifierElement other) {
            return other;
        }

        @Override
        public final String toString() {
            return "Modifier";
        }
    }
