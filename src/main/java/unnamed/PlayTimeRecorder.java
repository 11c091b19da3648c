/*
 * Given the settings store, adds the same millis to this tape's entry in both the played map and
 * the lifetime map, each kept as a JSON object string keyed by tape id.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

import org.json.JSONObject;

/** Adds a stretch of play to a tape's play time (its wear) and to its lifetime. */
public final class PlayTimeRecorder implements Callback {
    public final String tapeId;
    public final long millis;

    public PlayTimeRecorder(MixedServiceHub hub, String tapeId, long millis) {
        this.tapeId = tapeId;
        this.millis = millis;
    }

    @Override
    public Object invoke(Object obj) {
        JsonStore store = (JsonStore) obj;
        add(store, SettingKeys.PLAYED);
        add(store, SettingKeys.LIFETIME);
        return Unit.INSTANCE;
    }

    private void add(JsonStore store, JsonKey key) {
        // Copied into a mutable LinkedHashMap; a tape with no entry starts at 0, so a stored
        // {"t1":1000} plus 500 ms becomes {"t1":1500}.
        Map times = new LinkedHashMap(MixedServiceHub.parseLongMap((String) store.get(key)));
        Long before = (Long) times.get(tapeId);
        times.put(tapeId, (before == null ? 0L : before) + millis);
        store.set(key, new JSONObject(times).toString());
    }
}
