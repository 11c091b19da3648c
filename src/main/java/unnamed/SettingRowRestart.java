/*
 * Keeps SettingRow's arguments so that the composition can call SettingRow again later with the
 * same title, options, note and handler, passing in the composer this block is invoked with.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** SettingRow's restart block: replays the call with the caller's flags and bit 0 set. */
public final class SettingRowRestart implements Function2 {
    private final String title;
    private final List options;
    private final String note;
    private final Action1 onPick;
    private final int changed;
    private final int defaults;

    public SettingRowRestart(String title, List options, String note, Action1 onPick, int changed, int defaults) {
        this.title = title;
        this.options = options;
        this.note = note;
        this.onPick = onPick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // For example changed = 6 becomes 7: bit 0 is set whatever the caller passed, while
        // defaults goes through unchanged.
        UiHelpers.SettingRow(title, options, note, onPick, (ComposeRecorder) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
