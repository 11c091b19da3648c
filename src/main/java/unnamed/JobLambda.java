package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/** A completion handler: kind 23 cancels a dependent job when the watched one completes. */
public final class JobLambda implements Function1<Throwable, Unit> {
    public final Object target;
    public final byte kind;

    public JobLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        ((Job) target).cancel(cause instanceof CancellationException c ? c : null);
        return Unit.INSTANCE;
    }
}
