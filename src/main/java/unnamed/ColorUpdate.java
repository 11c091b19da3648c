/*
 * Stores a tape's shell and case colours when called with a JsonStore. Each colour is written
 * under the tape id by MixedServiceHub.updateEntry, with its own settings key.
 */
package unnamed;

import kotlin.Unit;

/** A tape's shell and case colours (null resets one to the tape's own). */
public final class ColorUpdate implements Callback {
    public final String shell;
    public final String box;
    public final String id;
    public final byte kind;

    public ColorUpdate(String shell, String box, MixedServiceHub hub, String id, byte kind) {
        this.shell = shell;
        this.box = box;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument other than a JsonStore fails this cast before anything is written.
        JsonStore store = (JsonStore) obj;
        MixedServiceHub.updateEntry(store, id, SettingKeys.SHELL_COLORS, shell);
        MixedServiceHub.updateEntry(store, id, SettingKeys.CASE_COLORS, box);
        return Unit.INSTANCE;
    }
}
