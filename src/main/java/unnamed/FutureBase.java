/*
 * Keeps one result slot and two lock-free stacks in FutureState, each changed only by
 * compare-and-set through ATOMIC_HELPER. A subclass or cancel moves value from null (or a
 * forwarding SetFuture) to its final encoding, then calls complete. complete wakes every parked
 * getter and runs the listeners. report turns the stored encoding back into a return value or
 * exception. addListener after completion runs the listener at once.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;

/**
 * A future completed by its subclass (Guava's AbstractFuture): value is set once by compare-and-set, then the
 * blocked getters are woken and the listeners run.
 */
public abstract class FutureBase extends FutureState implements BaseFuture {
    /** Stands for a null result, since null means pending. */
    public static final Object NULL = new Object();
    /**
     * These reflective updaters name the volatile fields of WaiterNode and FutureState, and each
     * name must match a declared field or class initialisation fails.
     */
    public static final Lists ATOMIC_HELPER = new AtomicFieldUpdaters(
            AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "thread"),
            AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "next"),
            AtomicReferenceFieldUpdater.newUpdater(FutureState.class, WaiterNode.class, "waiters"),
            AtomicReferenceFieldUpdater.newUpdater(FutureState.class, ListenerNode.class, "listeners"),
            AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Object.class, "value"));
    /**
     * Sentinel head of the waiter stack once complete has run; get() seeing it stops pushing
     * nodes.
     */
    private static final WaiterNode WAITERS_DONE = new WaiterNode(true);

    /** Wakes the waiters and runs the listeners of a future whose value was just set. */
    public static void complete(FutureBase future) {
        WaiterNode waiters;
        do {
            // Retries until the whole waiter stack is swapped for the sentinel, so no getter can
            // push afterwards and be missed.
            waiters = future.waiters;
        } while (!ATOMIC_HELPER.casWaiters(future, waiters, WAITERS_DONE));
        for (WaiterNode w = waiters; w != null; w = w.next) {
            Thread thread = w.thread;
            if (thread != null) {
                w.thread = null;
                LockSupport.unpark(thread);
            }
        }
        // Swapping in TOMBSTONE makes later addListener calls run their listener directly instead
        // of pushing.
        ListenerNode listeners;
        do {
            listeners = future.listeners;
        } while (!ATOMIC_HELPER.casListeners(future, listeners, ListenerNode.TOMBSTONE));
        // The stack is last-in first-out; listeners run in the order they were added.
        ListenerNode reversed = null;
        for (ListenerNode l = listeners; l != null && l != ListenerNode.TOMBSTONE; l = l.next) {
            // Builds a fresh list, e.g. stack C→B→A becomes A→B→C, leaving the swapped-out nodes
            // untouched.
            ListenerNode copy = new ListenerNode(l.task, l.executor);
            copy.next = reversed;
            reversed = copy;
        }
        for (ListenerNode l = reversed; l != null; l = l.next) {
            l.executor.execute(l.task);
        }
    }

    /** The value another, completed future holds, in this future's encoding. */
    public static Object getFutureValue(RunnableFutureImpl future) {
        // A non-forwarding FutureBase already stores the encoded value, so it is copied without
        // get; the caller must pass a completed future.
        if (future instanceof FutureBase base && !(base.value instanceof SetFuture)) {
            return base.value;
        }
        // Otherwise get() supplies the result: null becomes NULL, an ExecutionException's cause a
        // Failure, a cancellation a non-interrupting Cancellation, any other throwable a Failure.
        try {
            Object result = future.get();
            return result == null ? NULL : result;
        } catch (ExecutionException e) {
            return new Failure(e.getCause());
        } catch (CancellationException e) {
            return new Cancellation(false, e);
        } catch (Throwable e) {
            return new Failure(e);
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        ListenerNode current = listeners;
        if (current != ListenerNode.TOMBSTONE) {
            ListenerNode node = new ListenerNode(listener, executor);
            // A failed CAS rereads the head and retries; once the head is TOMBSTONE the loop ends
            // and the listener runs now on its executor.
            do {
                node.next = current;
                if (ATOMIC_HELPER.casListeners(this, current, node)) {
                    return;
                }
                current = listeners;
            } while (current != ListenerNode.TOMBSTONE);
        }
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Object current = value;
        // Only a pending or forwarding future can be cancelled; otherwise false is returned.
        if (current == null || current instanceof SetFuture) {
            Cancellation cancellation = new Cancellation(mayInterruptIfRunning, new CancellationException("Future.cancel() was called."));
            if (ATOMIC_HELPER.casValue(this, current, cancellation)) {
                complete(this);
                if (current instanceof SetFuture forwarding) {
                    forwarding.future.cancel(mayInterruptIfRunning);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        Object current = value;
        return current != null && !(current instanceof SetFuture);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        while (!isDone()) {
            WaiterNode node = new WaiterNode();
            WaiterNode head = waiters;
            if (head == WAITERS_DONE) {
                break;
            }
            ATOMIC_HELPER.putNext(node, head);
            // A failed CAS retries with a new node; a successful push parks until done, rechecking
            // isDone after each wake.
            if (ATOMIC_HELPER.casWaiters(this, head, node)) {
                while (!isDone()) {
                    LockSupport.park(this);
                    if (Thread.interrupted()) {
                        throw new InterruptedException();
                    }
                }
            }
        }
        return report(value);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (!isDone()) {
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException("Waited " + timeout + " " + unit);
            }
            // Polls without joining the waiter stack, parking at most 1 ms at a time; e.g. a 5 ms
            // timeout wakes about five times.
            LockSupport.parkNanos(this, Math.min(left, 1_000_000L));
        }
        return report(value);
    }

    /**
     * Cancellation is rethrown as CancellationException with the stored cause, Failure as
     * ExecutionException, and NULL unwrapped to null.
     */
    private static Object report(Object value) throws ExecutionException {
        if (value instanceof Cancellation cancellation) {
            CancellationException e = new CancellationException("Task was cancelled.");
            e.initCause(cancellation.cause);
            throw e;
        }
        if (value instanceof Failure failure) {
            throw new ExecutionException(failure.exception);
        }
        return value == NULL ? null : value;
    }
}
