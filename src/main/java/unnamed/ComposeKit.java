package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/** LaunchedEffect and a function-arity check as SaveCancelButtons names them. */
public final class ComposeKit {
    private ComposeKit() {
    }

    public static void launchedEffect(Object block, Object composer, Object key) {
        EffectHelpers.launchedEffect(block, composer, key);
    }

    /** Throws ClassCastException unless value is a function of that arity (or null). */
    public static Object checkArity(int arity, Object value) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity);
    }
}
