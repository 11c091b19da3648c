/*
 * close and open flip isOpen under lock. open also takes the current waiter list, puts an empty
 * one in its place and resumes the old waiters.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A gate frames wait at while closed; opening it resumes every waiter. */
public final class FrameLatch {
    public final Object lock = new Object();
    public final byte kind;
    public boolean isOpen = true;
    public ArrayList<Object> waiters = new ArrayList<>();

    public FrameLatch(byte kind) {
        this.kind = kind;
    }

    public void close() {
        synchronized (lock) {
            isOpen = false;
        }
    }

    public void open() {
        ArrayList<Object> resumed;
        synchronized (lock) {
            isOpen = true;
            resumed = waiters;
            // Swapping in a fresh list means the loop below walks a list that is no longer
            // reachable through the field.
            waiters = new ArrayList<>();
        }
        // Resuming happens outside the synchronized block, so no waiter's continuation runs while
        // lock is held.
        for (Object waiter : resumed) {
            ((Continuation) waiter).resumeWith(Unit.INSTANCE);
        }
    }
}
