/*
 * Static helpers that forward a coroutine launch to Launcher.launch, either with an explicit start
 * mode or with a defaults mask that is passed on as given.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** kotlinx launch, with the start given or defaulted (see Launcher). */
public final class CoroutineBuilders {

    public static LaunchedJob launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block) {
        // A null context is swapped for the empty coroutine context before the call, so this path
        // never hands Launcher a null context.
        return Launcher.launch(scope, context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context, start, block);
    }

    public static LaunchedJob launchDefault(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        return Launcher.launch(scope, context, block, defaults);
    }

    private CoroutineBuilders() {
    }
}
