package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx's default scheduler (the worker pool under Dispatchers.Default and IO), as IoDispatcher
 * queues on it: DEFAULT.queue.enqueue(task, blocking, tailDispatch) hands the task to kotlinx's own
 * pool, a blocking one on its IO side.
 */
public final class Workers {
    public static final Workers DEFAULT = new Workers();

    public final Queue queue = new Queue();

    public static final class Queue {
        public void enqueue(Runnable task, boolean blocking, boolean tailDispatch) {
            if (blocking) {
                Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, task);
            } else {
                Dispatchers.getDefault().dispatch(EmptyCoroutineContext.INSTANCE, task);
            }
        }
    }
}
