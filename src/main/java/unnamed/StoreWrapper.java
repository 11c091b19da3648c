/*
 * Wraps a preferences DataStore in a PreferenceDataStore and forwards reads and updates to that
 * wrapper, so callers get the data flow and the update transform through it.
 */
package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** PreferenceDataStore: the preferences store a caller sees (edits are frozen once the transform returns). */
public final class StoreWrapper implements DataStore<Preferences> {
    private final DataStore<Preferences> inner;

    public StoreWrapper(DataStore<Preferences> delegate) {
        // The given delegate is only reached through the wrapper, never called directly.
        this.inner = new PreferenceDataStore(delegate);
    }

    @Override
    public Flow<Preferences> getData() {
        return inner.getData();
    }

    @Override
    public Object updateData(Function2<? super Preferences, ? super Continuation<? super Preferences>, ?> transform,
            Continuation<? super Preferences> k) {
        return inner.updateData(transform, k);
    }
}
