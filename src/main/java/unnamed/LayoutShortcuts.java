/*
 * Static forwarders that take untyped arguments, cast them where the callee needs a Modifier or
 * Wrap.State, and hand them unchanged to Paddings, Wrap or kotlinx.coroutines. No state is kept
 * between calls. A wrong argument type fails with ClassCastException at the cast, before the
 * callee runs.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Layout helpers (CoverArtUtils, PageLoader): paddingMasked(horizontal, vertical, defaults), paddingAll,
 * verticalScroll(state), rememberState (rememberScrollState), flowRow, isActive of a coroutine context.
 */
public final class LayoutShortcuts {
    private LayoutShortcuts() {
    }

    public static UiModifier paddingMasked(Object modifier, float horizontal, float vertical, int defaults) {
        return Paddings.paddingMasked((Modifier) modifier, horizontal, vertical, defaults);
    }

    public static UiModifier paddingAll(Object modifier, float all) {
        return Paddings.paddingAll((Modifier) modifier, all);
    }

    /**
     * state must be a Wrap.State, such as the one rememberState returns.
     */
    public static UiModifier verticalScroll(Object modifier, Object state) {
        return Wrap.verticalScroll((Modifier) modifier, (Wrap.State) state);
    }

    public static Wrap.State rememberState(Object composer) {
        return Wrap.rememberState(composer);
    }

    /**
     * Every argument except the cast modifier passes to Paddings.flowRow as given, including the
     * changed and defaults bit masks.
     */
    public static void flowRow(Object modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, Object content, Object composer, int changed, int defaults) {
        Paddings.flowRow((Modifier) modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow, maxLines,
                content, composer, changed, defaults);
    }

    public static boolean isActive(CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }
}
