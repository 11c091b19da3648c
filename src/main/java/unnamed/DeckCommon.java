package unnamed;

import androidx.compose.runtime.RememberObserver;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/** Arrangements, the tape counter, springs and the composition's coroutine scope as the deck bodies name them. */
public final class DeckCommon {
    public static final VerticalArrangement TOP = LayoutArrangements.TOP;
    public static final HorizontalArrangement START = LayoutArrangements.START;
    /** The keys spread evenly over the row. */
    public static final HorizontalArrangement SPREAD = LayoutArrangements.SPACE_EVENLY;

    private DeckCommon() {
    }

    public static void counter(long positionMs, Modifier modifier, Composer composer, int changed) {
        DeckStyles.tapeCounter(positionMs, modifier, composer, changed);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold); mask bit 2 leaves the threshold out. */
    public static AnimationSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new SpringSpec(dampingRatio, stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /** rememberCoroutineScope: a main-thread scope, cancelled when it leaves the composition. */
    public static Scope rememberScope(Composer composer) {
        return new CompositionScope(Dispatchers.getMain().getImmediate().plus(JobKt.Job(null)));
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        DeckStyles.launchedEffect(block, composer, key);
    }

    static final class CompositionScope implements Scope, RememberObserver {
        final CoroutineContext context;

        CompositionScope(CoroutineContext context) {
            this.context = context;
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
            JobKt.cancel(context, null);
        }
    }
}
