package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The app's settings store, the `Context.settings by preferencesDataStore(...)` delegate: a real DataStore of
 * Preferences in files/datastore/NAME.preferences_pb, so the settings outlive the process.
 */
public final class SettingsStoreDelegate implements ReadOnlyProperty<Context, DataStore<Preferences>> {
    public static final SettingsStoreDelegate store = new SettingsStoreDelegate("dravodor_settings",
            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    public static final KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(
            SettingsStoreDelegate.class, "settings", "getSettings(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};

    public final String name;
    public final CoroutineScope scope;
    // DataStore allows one instance per file in a process: keep it per file, as the delegate's singleton does.
    private final Map<String, DataStore<Preferences>> instances = new HashMap<>();

    public SettingsStoreDelegate(String name, CoroutineScope scope) {
        this.name = name;
        this.scope = scope;
    }

    @Override
    public synchronized DataStore<Preferences> getValue(Context thisRef, KProperty<?> property) {
        File file = new File(thisRef.getApplicationContext().getFilesDir(), "datastore/" + name + ".preferences_pb");
        return instances.computeIfAbsent(file.getPath(),
                p -> PreferenceDataStoreFactory.INSTANCE.create(null, List.of(), scope, () -> file));
    }
}
