package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** kotlinx builders under another name: launch (as Launcher.launch), Job(), MutableStateFlow(v), and a widget update. */
public final class Coroutines {

    public static LaunchedJob launch(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        return Launcher.launch(scope, context, block, defaults);
    }

    public static CompletableJob job() {
        return JobKt.Job(null);
    }

    public static MutableStateFlow mutableStateFlow(Object initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }

    /** Redraws one home-screen widget (a suspend call: Kotlin callers pass no continuation). */
    public static Object updateWidget(DeckWidget widget, Context context, int appWidgetId, Continuation continuation) {
        return widget.update(context, appWidgetId, continuation);
    }

    private Coroutines() {
    }
}
