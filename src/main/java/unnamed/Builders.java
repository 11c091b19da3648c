/*
 * Forwards to ComposableLambdas, Clips and Launcher. launch casts its untyped arguments to the
 * kotlinx types, so an argument of the wrong type fails with ClassCastException there.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** rememberComposableLambda, Modifier.clip and launch as SaveCancelButtons names them. */
public final class Builders {
    private Builders() {
    }

    public static ComposableBlock composableLambda(int key, Object block, Object composer) {
        return ComposableLambdas.remember(key, block, composer);
    }

    public static UiModifier clip(Object modifier, Object shape) {
        return Clips.clip(modifier, shape);
    }

    public static LaunchedJob launch(Object scope, Object context, Object start, Object block) {
        return Launcher.launch((CoroutineScope) scope, (CoroutineContext) context, (CoroutineStart) start, (Function2) block);
    }
}
