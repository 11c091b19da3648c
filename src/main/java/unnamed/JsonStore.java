package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * The settings being edited: a mutable copy of the stored preferences. Hub updates get one,
 * change it, and the copy is stored. Setting null removes a key.
 */
public final class JsonStore {
    public final MutablePreferences prefs;

    public JsonStore(Preferences prefs) {
        this.prefs = prefs.toMutablePreferences();
    }

    public Object get(JsonKey key) {
        return prefs.get(key.key);
    }

    public void set(JsonKey key, Object value) {
        if (value == null) {
            prefs.remove(key.key);
        } else {
            prefs.set(key.key, value);
        }
    }

    public void put(JsonKey key, Object value) {
        set(key, value);
    }

    public void putTyped(JsonKey key, Object value) {
        set(key, value);
    }

    public void update(JsonKey key, Object value) {
        set(key, value);
    }

    public void remove(JsonKey key) {
        prefs.remove(key.key);
    }

    /** A copy to change, as a DataStore transform does. */
    public JsonStore edit() {
        return new JsonStore(prefs);
    }

    public Preferences build() {
        return prefs.toPreferences();
    }
}
