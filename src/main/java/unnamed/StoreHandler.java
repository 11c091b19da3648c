package unnamed;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import kotlin.coroutines.Continuation;

/** DataStore's no-op corruption handler: a corrupt file is reported to the reader, not replaced. */
public final class StoreHandler implements CorruptionHandler<Object> {
    public final byte kind;

    public StoreHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object handleCorruption(CorruptionException ex, Continuation<Object> k) {
        return rethrow(ex);
    }

    // Kotlin's callers catch the checked CorruptionException the interface can't declare to Java.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> Object rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
