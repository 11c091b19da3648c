package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/** Maps a key of a JSON object of numbered times to (number, time); a key that is no number maps to null. */
public final class JsonEntryMapper implements Function1<String, Pair<Integer, Long>> {
    public final JSONObject json;
    public final int kind;

    public JsonEntryMapper(JSONObject json, int kind) {
        this.json = json;
        this.kind = kind;
    }

    @Override
    public Pair<Integer, Long> invoke(String key) {
        try {
            return new Pair<>(Integer.valueOf(key), json.optLong(key));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
