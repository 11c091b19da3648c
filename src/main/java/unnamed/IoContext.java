/*
 * Singleton dispatcher that hands each block, with its context, to kotlinx's IO dispatcher, so
 * coroutines dispatched here run on its threads.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The stores' I/O context: runs on kotlinx's IO dispatcher. */
public final class IoContext extends CoroutineDispatcher {
    public static final IoContext INSTANCE = new IoContext();

    private IoContext() {
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatch(context, block);
    }
}
