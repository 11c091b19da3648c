package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.LimitedDispatcher;

/**
 * A kotlinx CoroutineDispatcher of the tree (the IO dispatcher). limitedParallelism / limitedTo give a view
 * that runs at most n of its tasks at once (kotlinx's LimitedDispatcher over this one).
 */
public abstract class DispatcherBase extends CoroutineDispatcher {

    public DispatcherBase limitedParallelism(int parallelism) {
        LimitedDispatcher limited = limitedTo(parallelism);
        return new DispatcherBase() {
            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
                limited.dispatch(context, block);
            }

            @Override
            public DispatcherBase limitedParallelism(int n) {
                return n >= parallelism ? this : super.limitedParallelism(n);
            }

            @Override
            public String toString() {
                return limited.toString();
            }
        };
    }

    public final LimitedDispatcher limitedTo(int parallelism) {
        return new LimitedDispatcher(this, parallelism, null);
    }
}
