/*
 * Wraps androidx.datastore's own FileStorage, built from a serializer and a file producer, with a
 * single-process coordinator made for the file. Connections come straight from that storage.
 */
package unnamed;

import androidx.datastore.core.InterProcessCoordinator_jvmKt;
import androidx.datastore.core.Serializer;
import androidx.datastore.core.Storage;
import androidx.datastore.core.StorageConnection;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** DataStore's FileStorage: the store's file, read and written through the serializer (hands on to DataStore's). */
public final class FileStorage<T> implements Storage<T> {
    private final Storage<T> storage;

    public FileStorage(Serializer<T> serializer, Function0<File> producer) {
        // The coordinator lambda receives the store's file and limits coordination to this one
        // process.
        this.storage = new androidx.datastore.core.FileStorage<T>(serializer,
                file -> InterProcessCoordinator_jvmKt.createSingleProcessCoordinator(file), producer);
    }

    @Override
    public StorageConnection<T> createConnection() {
        return storage.createConnection();
    }
}
