package unnamed;

import androidx.datastore.preferences.core.Preferences;

/**
 * A settings key: its name in the preferences file and the DataStore key of that name.
 * PrefKey and SettingKey are its other names; every key object is made as a SettingKey.
 */
public class JsonKey<T> {
    public final String name;
    public final Preferences.Key<T> key;

    public JsonKey(String name) {
        this.name = name;
        this.key = new Preferences.Key<>(name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JsonKey && ((JsonKey) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
