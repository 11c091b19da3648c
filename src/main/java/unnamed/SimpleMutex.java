/*
 * Every Mutex call is delegated to one kotlinx mutex created unlocked. The only extra state is the
 * volatile owner field. It is written only when tryLock succeeds, and lock and unlock leave it as
 * it is.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * A kotlinx Mutex that also records its owner in a field the tree updates through OWNER (as kotlinx's
 * MutexImpl does); locking itself is kotlinx's.
 */
public final class SimpleMutex implements Mutex {
    /**
     * newUpdater finds the field by name when the class initialises, so owner must stay a public
     * volatile Object named "owner".
     */
    public static final AtomicReferenceFieldUpdater<SimpleMutex, Object> OWNER =
            AtomicReferenceFieldUpdater.newUpdater(SimpleMutex.class, Object.class, "owner");

    public volatile Object owner;
    private final Mutex mutex = MutexKt.Mutex(false);

    @Override
    public boolean isLocked() {
        return mutex.isLocked();
    }

    @Override
    public boolean tryLock(Object lockOwner) {
        if (mutex.tryLock(lockOwner)) {
            // The owner is recorded only after the inner tryLock has succeeded, so a failed
            // attempt never overwrites it.
            owner = lockOwner;
            return true;
        }
        return false;
    }

    @Override
    public Object lock(Object lockOwner, Continuation continuation) {
        return mutex.lock(lockOwner, continuation);
    }

    @Override
    public SelectClause2 getOnLock() {
        return mutex.getOnLock();
    }

    @Override
    public boolean holdsLock(Object lockOwner) {
        return mutex.holdsLock(lockOwner);
    }

    @Override
    public void unlock(Object lockOwner) {
        mutex.unlock(lockOwner);
    }
}
