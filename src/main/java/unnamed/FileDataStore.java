/*
 * Wraps androidx's DataStoreImpl behind the DataStore interface. The constructor builds it from
 * the storage, the init task list, a corruption handler and the coroutine context taken from the
 * task scope, and both members hand straight to it.
 */
package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.DataStoreTracer;
import androidx.datastore.core.Storage;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** DataStoreImpl over a storage: init tasks run before the first read; DataStore's own implementation does the work. */
public final class FileDataStore<T> implements DataStore<T> {
    private final DataStore<T> impl;

    /**
     * The handler is cast to CorruptionHandler, so a StoreHandler that does not implement it fails
     * here with ClassCastException.
     */
    public FileDataStore(Storage<T> storage, List initTasks, StoreHandler corruptionHandler, TaskScope scope) {
        // DataStore's JVM tracer traces nothing
        this.impl = new DataStoreImpl<T>(storage, initTasks, (CorruptionHandler) corruptionHandler, scope.getCoroutineContext(),
                new DataStoreTracer() {});
    }

    @Override
    public Flow<T> getData() {
        return impl.getData();
    }

    @Override
    public Object updateData(Function2<? super T, ? super Continuation<? super T>, ?> transform, Continuation<? super T> k) {
        return impl.updateData(transform, k);
    }
}
