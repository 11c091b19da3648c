/*
 * Pairs a BaseFuture, which carries the result, with a ScheduledFuture, which carries the timing.
 * Results, completion, cancellation status and listeners all go to the BaseFuture, while delay and
 * ordering against other Delayed values go to the scheduled task.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingScheduledFuture extends ColorTheme implements ScheduledFuture, RunnableFutureImpl, Future {
   public final BaseFuture future;
   public final ScheduledFuture scheduled;

   public ForwardingScheduledFuture(BaseFuture future, ScheduledFuture scheduled) {
      this.future = future;
      this.scheduled = scheduled;
   }

   public final boolean cancelFuture(boolean interruptIfRunning) {
      return this.future.cancel(interruptIfRunning);
   }

   @Override
   public final void addListener(Runnable listener, Executor executor) {
      this.future.addListener(listener, executor);
   }

   @Override
   public final boolean cancel(boolean interruptIfRunning) {
      // The scheduled task is cancelled only after the result future reports a successful cancel;
      // otherwise the schedule is left as it is and false is returned.
      boolean cancelled = this.cancelFuture(interruptIfRunning);
      if (cancelled) {
         this.scheduled.cancel(interruptIfRunning);
      }

      return cancelled;
   }

   @Override
   public final int compareTo(Object otherDelayed) {
      Delayed other = (Delayed) otherDelayed;
      // Ordering follows the scheduled task's remaining delay, as the Delayed contract defines.
      return this.scheduled.compareTo(other);
   }

   @Override
   public final Object get() throws InterruptedException, ExecutionException {
      return this.future.get();
   }

   @Override
   public final long getDelay(TimeUnit unit) {
      return this.scheduled.getDelay(unit);
   }

   @Override
   public final boolean isCancelled() {
      return this.future.isCancelled();
   }

   @Override
   public final boolean isDone() {
      return this.future.isDone();
   }

   @Override
   public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return this.future.get(timeout, unit);
   }

   /**
    * Returns the underlying result future itself, not this wrapper.
    */
   @Override
   public final Object getFuture() {
      return this.future;
   }
}
