package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/** Job.invokeOnCompletion with the onCancelling choice (the handler also runs at once if already done). */
public final class JobCompletion {

    public static DisposableHandle invokeOnCompletion(Job job, boolean onCancelling, Function1 handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    private JobCompletion() {
    }
}
