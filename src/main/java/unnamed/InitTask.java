/*
 * Wraps DataStore's migration initializer as a Function2 so the store's init step can call it.
 */
package unnamed;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataMigrationInitializer;
import androidx.datastore.core.InitializerApi;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** DataStore's migration initializer: runs the migrations before the store's first read. */
public final class InitTask implements Function2<InitializerApi<Object>, Continuation<? super kotlin.Unit>, Object> {
    public final List<DataMigration<Object>> migrations;
    public final Object continuation;
    public final byte kind;

    public InitTask(List migrations, Object continuation, byte kind) {
        this.migrations = migrations;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(InitializerApi<Object> api, Continuation<? super kotlin.Unit> k) {
        // Builds the initializer from the migrations list on each call and runs it with api and
        // the continuation k passed in; as a suspend call, the result may be the suspension
        // marker.
        return DataMigrationInitializer.Companion.getInitializer(migrations).invoke(api, k);
    }
}
