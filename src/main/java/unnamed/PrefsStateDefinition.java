/*
 * Hands out one preferences DataStore per file path, creating it on first request and reusing it
 * afterwards, so two callers for the same widget key share a store.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Glance's preferences state definition: each widget's state is a DataStore of Preferences in
 * files/datastore/KEY.preferences_pb, one store per file in the process (DataStore allows no more).
 */
public final class PrefsStateDefinition {
    public static final PrefsStateDefinition INSTANCE = new PrefsStateDefinition();

    /**
     * Keyed by file path, not by key; only touched under getDataStore's lock.
     */
    private final Map<String, DataStore<Preferences>> stores = new HashMap<>();

    public File getLocation(Context context, String key) {
        // The application context keeps the path the same whichever context a caller passes.
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + key + ".preferences_pb");
    }

    /**
     * synchronized together with computeIfAbsent keeps two threads from creating two stores for
     * one file.
     */
    public synchronized DataStore<Preferences> getDataStore(Context context, String key) {
        File file = getLocation(context, key);
        return stores.computeIfAbsent(file.getPath(), p -> PreferenceDataStoreFactory.INSTANCE.create(null, List.of(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))), () -> file));
    }
}
