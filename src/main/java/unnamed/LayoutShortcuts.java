package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Minified facade (CoverArtUtils, PageLoader): V padding(horizontal, vertical, defaults), T padding(all),
 * l0 verticalScroll(state), c0 rememberScrollState, h FlowRow, L coroutine context isActive.
 */
public final class LayoutShortcuts {
    private LayoutShortcuts() {
    }

    public static UiModifier V(Object modifier, float horizontal, float vertical, int defaults) {
        return Paddings.paddingMasked((Modifier) modifier, horizontal, vertical, defaults);
    }

    public static UiModifier T(Object modifier, float all) {
        return Paddings.paddingAll((Modifier) modifier, all);
    }

    public static UiModifier l0(Object modifier, Object state) {
        return Wrap.verticalScroll((Modifier) modifier, (Wrap.State) state);
    }

    public static Wrap.State c0(Object composer) {
        return Wrap.rememberState(composer);
    }

    public static void h(Object modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, Object content, Object composer, int changed, int defaults) {
        Paddings.flowRow((Modifier) modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow, maxLines,
                content, composer, changed, defaults);
    }

    public static boolean L(CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }
}
