package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher a data store does its file work on (kotlinx Dispatchers.IO). */
public final class DispatcherProvider {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getIO();

    private DispatcherProvider() {
    }
}
