/*
 * Dispatcher named Dispatchers.IO that hands every runnable to the shared Workers.DEFAULT queue.
 * The third enqueue flag is false for normal dispatch and true for yield dispatch.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends DispatcherBase {

   public static final IoDispatcher instance = new IoDispatcher();

   @Override
   public final void dispatch(CoroutineContext context, Runnable runnable) {
      Workers.DEFAULT.queue.enqueue(runnable, true, false);
   }

   @Override
   public final void dispatchYield(CoroutineContext context, Runnable runnable) {
      Workers.DEFAULT.queue.enqueue(runnable, true, true);
   }

   @Override
   public final DispatcherBase limitedParallelism(int parallelism) {
      SparkleDrawer.checkParallelism(parallelism);
      // A limit at or above ioParallelism gives no tighter bound, so the dispatcher itself is
      // returned. For example, if ioParallelism were 64, a request of 64 returns this while 8 goes
      // to the base class.
      if(parallelism >= ParallelismLimits.ioParallelism) {
         return this;
      }

      return super.limitedParallelism(parallelism);
   }

   @Override
   public final String toString() {
      return "Dispatchers.IO";
   }
}
