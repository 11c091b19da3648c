package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Minified helpers: x = launch, G = rememberComposableLambda, g = Modifier.clip. */
public final class ma1 {
    private ma1() {
    }

    public static LaunchedJob x(Object scope, Object context, Object block, int defaults) {
        return Launcher.launch((CoroutineScope) scope, (CoroutineContext) context, (Function2) block, defaults);
    }

    public static ComposableBlock G(int key, Object block, Object composer) {
        return ComposableLambdas.remember(key, block, composer);
    }

    public static UiModifier g(Object modifier, Object shape) {
        return Clips.clip(modifier, shape);
    }
}
