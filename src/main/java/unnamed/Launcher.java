package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The tree's coroutine builders (kotlinx's launch and friends, in the decompiled call shape).
 */
public final class Launcher {

    /**
     * kotlinx launch: starts block (a suspend lambda: the tree's, or a Kotlin `suspend (CoroutineScope) -> T`) with a new LaunchedJob as its receiver, in scope's context plus context.
     * defaults is the decompiled default mask: bit 0 = no context given, bit 1 = default start; the start that
     * was passed when bit 1 is clear was UNDISPATCHED.
     */
    public static LaunchedJob launch(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        CoroutineContext added = context == null || (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart start = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        return launch(scope, added, start, block);
    }

    public static LaunchedJob launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block) {
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(scope, context);
        LaunchedJob job = new LaunchedJob(newContext, true);
        job.start(start, job, (Function2) block);
        return job;
    }

    /** rememberComposableLambda as the widget content names it. */
    public static ComposableBlock lambda(int key, Object block, Object composer) {
        return ComposableLambdas.remember(key, block, composer);
    }

    /** Modifier.clip(shape) (ComposableLambda's swatches): Clips does the clipping. */
    public static UiModifier clip(Object modifier, Object shape) {
        return Clips.clip(modifier, shape);
    }

    public static long toDuration(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    private Launcher() {
    }
}
