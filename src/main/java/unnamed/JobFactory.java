package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** A supervisor job: a failed child does not cancel the others (kotlinx SupervisorJob()). */
public final class JobFactory {

    public static CompletableJob create() {
        return SupervisorKt.SupervisorJob(null);
    }

    private JobFactory() {
    }
}
