package unnamed;

import androidx.compose.runtime.RememberObserver;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Effects (LaunchedEffect, DisposableEffect, rememberCoroutineScope). Each is a remembered
 * RememberObserver: it starts once its composition is applied, restarts when a key changes (a new
 * one is remembered and the old one forgotten) and stops when it leaves the composition.
 */
public final class EffectHelpers {
    /** The scope a DisposableEffect block receives. */
    static final Event DISPOSABLE_SCOPE = new Event() {
    };

    private EffectHelpers() {
    }

    /** A new coroutine scope for the composition's effect context, cancelled when forgotten. */
    public static Object rememberScope(Object composer) {
        return new RememberedScope(((Composer) composer).composition.effectScope.getCoroutineContext());
    }

    /** LaunchedEffect(key): block runs in a coroutine; a new key cancels it and starts it again. */
    public static void launchedEffect(Object block, Object composer, Object key) {
        Composer c = (Composer) composer;
        boolean changed = c.changed(key);
        Object v = c.rememberedValue();
        if (changed || v == Composer.Empty) {
            c.updateRememberedValue(new Launched(c.composition, (Function2) block));
        }
    }

    public static void launchedEffect(Object key1, Object key2, Object block, Object composer) {
        Composer c = (Composer) composer;
        boolean changed = c.changed(key1) | c.changed(key2);
        Object v = c.rememberedValue();
        if (changed || v == Composer.Empty) {
            c.updateRememberedValue(new Launched(c.composition, (Function2) block));
        }
    }

    /** DisposableEffect(key): effect runs when applied; its result is disposed when it leaves. */
    public static void disposableEffect(Object key, Object effect, Object composer) {
        Composer c = (Composer) composer;
        boolean changed = c.changed(key);
        Object v = c.rememberedValue();
        if (changed || v == Composer.Empty) {
            c.updateRememberedValue(new Disposing((Function1) effect));
        }
    }

    public static void launchKeyed(Object key1, Object key2, Object effect, Object composer) {
        Composer c = (Composer) composer;
        boolean changed = c.changed(key1) | c.changed(key2);
        Object v = c.rememberedValue();
        if (changed || v == Composer.Empty) {
            c.updateRememberedValue(new Disposing((Function1) effect));
        }
    }

    /** The coroutine of a LaunchedEffect. */
    static final class Launched implements RememberObserver {
        private final Visitor composition;
        private final Function2 block;
        private Job job;

        Launched(Visitor composition, Function2 block) {
            this.composition = composition;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            job = BuildersKt.launch(composition.effectScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(new CancellationException("The effect left the composition"));
            }
            job = null;
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }

    /** A DisposableEffect: the effect's result is the handle disposed when it leaves. */
    static final class Disposing implements RememberObserver {
        private final Function1 effect;
        private Object result;

        Disposing(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = effect.invoke(DISPOSABLE_SCOPE);
        }

        @Override
        public void onForgotten() {
            if (result instanceof DisposableHandle) {
                ((DisposableHandle) result).dispose();
            }
            result = null;
        }

        @Override
        public void onAbandoned() {
        }
    }

    /** rememberCoroutineScope: a child scope of the composition's effects, cancelled when forgotten. */
    static final class RememberedScope implements TaskScope, RememberObserver {
        private final CoroutineContext context;

        RememberedScope(CoroutineContext parent) {
            context = parent.plus(JobKt.Job((Job) parent.get(Job.Key)));
        }

        @Override
        public CoroutineContext context() {
            return context;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            JobKt.cancel(context, null);
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }
}
