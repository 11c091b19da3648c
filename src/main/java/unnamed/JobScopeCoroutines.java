/*
 * Passes scope, context, block and the defaults mask straight through to Launcher.launch and
 * returns its job.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** kotlinx launch under another name (see Launcher.launch). */
public final class JobScopeCoroutines {

    public static LaunchedJob launch(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        return Launcher.launch(scope, context, block, defaults);
    }

    /**
     * Private, so the static forwarder is never instantiated.
     */
    private JobScopeCoroutines() {
    }
}
