package unnamed;

import java.util.concurrent.Executor;

/**
 * The activity's FullyDrawnReporter: the executor and the report step (the activity's reportFullyDrawn,
 * DravodorActivityTask kind 0) it runs on.
 */
public final class ActionRunner {
    public final Executor executor;
    public final Action report;

    public ActionRunner(Executor executor, Action report) {
        this.executor = executor;
        this.report = report;
    }
}
