/*
 * Writes one setting into the JsonStore handed to invoke; kind picks the key and how value becomes
 * the stored string, which for enums is the constant's name().
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

import org.json.JSONArray;

/** A settings change for the hub (MixedServiceHub.addListener); kind picks the setting. */
public final class SettingUpdate implements Callback {
    public final Object value;
    public final byte kind;

    public SettingUpdate(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        JsonStore store = (JsonStore) obj;
        switch (kind) {
            case 24 -> store.set(SettingKeys.COVER_MODEL, ((ThemeName) value).name());
            // The custom rack order: tape keys, first to last.
            case 25 -> store.set(SettingKeys.RACK, new JSONArray((List) value).toString());
            case 26 -> store.set(SettingKeys.TONE, ((Enum) value).name());
            case 27 -> store.set(SettingKeys.MODE, ((DeckMode) value).name());
            case 28 -> store.set(SettingKeys.GROUPING, ((GroupKind) value).name());
            // Every kind other than 24 to 28 lands here, so value must then be a WearLevel or the
            // cast throws ClassCastException.
            default -> store.set(SettingKeys.TAPE_WEAR, ((WearLevel) value).name());
        }
        return Unit.INSTANCE;
    }
}
