package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/** The timeout of a TimeoutJob (kotlinx's TimeoutCancellationException): coroutine is the one that timed out. */
public final class TimeoutSignal extends CancellationException {
    public final transient Job coroutine;

    public TimeoutSignal(String message, Job coroutine) {
        super(message);
        this.coroutine = coroutine;
    }
}
