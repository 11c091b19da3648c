package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Neutral element. Folding returns the initial value unchanged, any() is always false, and then()
 * returns the other element.
 */
public final class IdentityModifier2 implements ModifierElement {

        public static final IdentityModifier2 INSTANCE = new IdentityModifier2();

        @Override
        public final Object foldIn(Function2 operation, Object initial) {
            return initial;
        }

        @Override
        public final boolean any(Callback predicate) {
            return false;
        }

        @Override
        public final boolean matchesNode(ModifierNode2 node) {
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
