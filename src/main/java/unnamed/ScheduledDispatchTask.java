/*
 * A delayed event-loop task that, once due, resumes a waiting continuation with Unit directly on
 * the given event loop.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.EventLoopImplBase.DelayedTask;

public final class ScheduledDispatchTask extends DelayedTask {
   public final EventLoop request;
   public final CancellableContinuationImpl dispatcher;

   public ScheduledDispatchTask(EventLoop request, long when, CancellableContinuationImpl dispatcher) {
      super(when);
      this.request = request;
      this.dispatcher = dispatcher;
   }

   @Override
   public void run() {
      this.dispatcher.resumeUndispatched(this.request, Unit.INSTANCE);
   }

   @Override
   public String toString() {
      // The text is the base task's description followed directly by the continuation's.
      StringBuilder builder = new StringBuilder(super.toString());
      builder.append(this.dispatcher);
      return builder.toString();
   }
}
