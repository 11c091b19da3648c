/*
 * A store update that adds id to the hidden set under SettingKeys.HIDDEN, or removes it, and then
 * writes the set back.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;

/** Hides a tape from the rack or puts it back. */
public final class VisibilityUpdate implements Callback {
    public final boolean hidden;
    public final String id;
    public final byte kind;

    public VisibilityUpdate(boolean hidden, String id, byte kind) {
        this.hidden = hidden;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        JsonStore store = (JsonStore) obj;
        Set ids = (Set) store.get(SettingKeys.HIDDEN);
        // Works on a fresh copy and treats a missing set as empty. Adding an id that is already
        // present, or removing one that is absent, leaves the set unchanged.
        Set next = new LinkedHashSet(ids == null ? Set.of() : ids);
        if (hidden) next.add(id); else next.remove(id);
        store.set(SettingKeys.HIDDEN, next);
        return Unit.INSTANCE;
    }
}
