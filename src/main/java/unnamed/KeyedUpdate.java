package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import org.json.JSONObject;

/**
 * A settings change keyed by a string, for the hub: kind 10 drops a music folder, 9 chooses the
 * cover finish, 11 sets the keep-with-my-music folder, and the hub form puts a tape in the fridge,
 * which undoes its stretch.
 */
public final class KeyedUpdate implements Callback {
    public final String key;
    public final byte kind;

    public KeyedUpdate(String key, byte kind) {
        this.key = key;
        this.kind = kind;
    }

    /** The fridge for tape id. */
    public KeyedUpdate(MixedServiceHub hub, String id) {
        this(id, (byte) 0);
    }

    @Override
    public Object invoke(Object obj) {
        JsonStore store = (JsonStore) obj;
        switch (kind) {
            case 10 -> {
                Set folders = (Set) store.get(SettingKeys.MUSIC_FOLDERS);
                Set rest = new LinkedHashSet(folders == null ? Set.of() : folders);
                rest.remove(key);
                store.set(SettingKeys.MUSIC_FOLDERS, rest);
                store.remove(SettingKeyFactory.keyFor(key));
            }
            case 9 -> store.set(SettingKeys.COVER_FINISH, key);
            // The "keep with my music" folder (its document tree, granted read and write).
            case 11 -> store.set(SettingKeys.INDEX_FOLDER, key);
            default -> {
                // A chilled tape is as good as new: its play time (the stretch) is forgotten.
                Map played = new LinkedHashMap(MixedServiceHub.parseLongMap((String) store.get(SettingKeys.PLAYED)));
                played.remove(key);
                store.set(SettingKeys.PLAYED, new JSONObject(played).toString());
            }
        }
        return Unit.INSTANCE;
    }
}
