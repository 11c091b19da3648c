/*
 * Adapts any ExecutorService into one whose submitted tasks are TrustedListenableFutureTask
 * instances, and adds a close that shuts down and waits, for use with try-with-resources.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Lifecycle calls and execute go straight to delegate; the submit methods go through
 * AbstractExecutorService, so every task is first built by newTaskFor as a TrustedListenableFutureTask.
 */
public class DelegatingExecutorService extends AbstractExecutorService
    implements AutoCloseable, ExecutorService {
  public final ExecutorService delegate;

  public DelegatingExecutorService(ExecutorService delegate) {
    // getClass throws a NullPointerException for a null delegate at construction rather than at
    // first use.
    delegate.getClass();
    this.delegate = delegate;
  }

  /**
   * Goes through the same template as submit(Callable). This cast, like those in the submit
   * overloads, relies on each TrustedListenableFutureTask being a RunnableFutureImpl.
   */
  public final RunnableFutureImpl submitTask(Callable callable) {
    return (RunnableFutureImpl) super.submit(callable);
  }

  @Override
  public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return this.delegate.awaitTermination(timeout, unit);
  }

  @Override
  public final void close() {
    // close returns at once when this executor is the common pool.
    if ((ExecutorService) this == ForkJoinPool.commonPool()) {
      return;
    }
    boolean terminated = isTerminated();
    if (!terminated) {
      shutdown();
      boolean interrupted = false;
      // Waits in one-day steps until termination. The first interrupt triggers shutdownNow; later
      // interrupts are absorbed while the waiting goes on.
      while (!terminated) {
        try {
          terminated = awaitTermination(1L, TimeUnit.DAYS);
        } catch (InterruptedException e) {
          if (!interrupted) {
            shutdownNow();
            interrupted = true;
          }
        }
      }
      // The interrupt status is restored after waiting, so callers still see that an interrupt
      // happened.
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @Override
  public final void execute(Runnable command) {
    this.delegate.execute(command);
  }

  @Override
  public final boolean isShutdown() {
    return this.delegate.isShutdown();
  }

  @Override
  public final boolean isTerminated() {
    return this.delegate.isTerminated();
  }

  /**
   * The runnable becomes a callable returning value, so both overloads build a TrustedListenableFutureTask from a
   * Callable.
   */
  @Override
  public final RunnableFuture newTaskFor(Runnable runnable, Object value) {
    return new TrustedListenableFutureTask(Executors.callable(runnable, value));
  }

  @Override
  public final void shutdown() {
    this.delegate.shutdown();
  }

  @Override
  public final List shutdownNow() {
    return this.delegate.shutdownNow();
  }

  @Override
  public final Future submit(Runnable task) {
    return (RunnableFutureImpl) super.submit(task);
  }

  @Override
  public final String toString() {
    return super.toString() + "[" + this.delegate + "]";
  }

  @Override
  public final RunnableFuture newTaskFor(Callable callable) {
    return new TrustedListenableFutureTask(callable);
  }

  @Override
  public final Future submit(Runnable task, Object result) {
    return (RunnableFutureImpl) super.submit(task, result);
  }

  @Override
  public final Future submit(Callable task) {
    return (RunnableFutureImpl) super.submit(task);
  }
}
