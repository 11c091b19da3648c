package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A Future that runs listeners when it completes (Guava's ListenableFuture). */
public interface RunnableFutureImpl extends Future {

    void addListener(Runnable listener, Executor executor);
}
