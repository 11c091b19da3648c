/*
 * Holds one Dispatchers.Default reference, read at class load, for shared background work.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The shared background dispatcher (kotlinx Dispatchers.Default). */
public final class DispatcherSource {
    public static final CoroutineDispatcher shared = Dispatchers.getDefault();

    private DispatcherSource() {
    }
}
