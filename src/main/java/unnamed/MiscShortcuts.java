/*
 * Static forwarders that cast loosely typed arguments to the types that the launch, remember, clip
 * and widget-update calls expect, so callers can pass plain Objects.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Helpers: launch, remember = rememberComposableLambda, clip = Modifier.clip, update = GlanceAppWidget.update. */
public final class MiscShortcuts {
    private MiscShortcuts() {
    }

    public static LaunchedJob launch(Object scope, Object context, Object block, int defaults) {
        // A ClassCastException is thrown here if scope, context or block is not the expected type;
        // defaults is passed through unchanged.
        return Launcher.launch((CoroutineScope) scope, (CoroutineContext) context, (Function2) block, defaults);
    }

    public static ComposableBlock remember(int key, Object block, Object composer) {
        return ComposableLambdas.remember(key, block, composer);
    }

    public static UiModifier clip(Object modifier, Object shape) {
        return Clips.clip(modifier, shape);
    }

    /** Redraws one placed widget from its stored state (a suspend call). */
    public static Object update(DeckWidget widget, Context context, int appWidgetId, Continuation continuation) {
        // Returns whatever the suspend call returns, which may be the coroutine-suspended marker
        // rather than a finished result.
        return widget.update(context, appWidgetId, continuation);
    }
}
