package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/** LaunchedEffect, a function-arity check and two arrangements as SaveCancelButtons names them. */
public final class ComposeKit {
    public static final LayoutArrangements startArrangement = LayoutArrangements.START;
    public static final LayoutArrangements topArrangement = LayoutArrangements.TOP;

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
