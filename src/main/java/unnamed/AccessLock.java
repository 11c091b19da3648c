package unnamed;

import kotlinx.coroutines.sync.Mutex;

/** The mutex an OperationContinuation holds across a suspension. */
public interface AccessLock extends Mutex {
}
