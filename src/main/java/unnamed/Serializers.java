package unnamed;

import androidx.datastore.core.Serializer;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFileSerializer;

/** Serializer holders: the preferences file format (DataStore's own) and the session list's serializers. */
public final class Serializers {
    public static final Serializers INSTANCE = new Serializers();
    public static final Serializer<Preferences> PREFERENCES = PreferencesFileSerializer.INSTANCE;

    private Serializers() {
    }
}
