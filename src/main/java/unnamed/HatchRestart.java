/*
 * A restart block that stores every argument of one UiHelpers.HatchSettingsSheet call, so the
 * composer can run the sheet again with the same inputs. Each invoke passes the saved values and
 * the composer it receives, ignores its second argument, and returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** HatchSettingsSheet's restart block: replays the call with the caller's flags and bit 0 set. */
public final class HatchRestart implements Function2 {
    private final DeckSettings settings;
    private final CassetteDeck state;
    private final List hiddenTapes;
    private final boolean hasMusicAccess;
    private final boolean noMusicFound;
    private final int trackCount;
    private final Progress progress;
    private final DeckController controller;
    private final Action0 onAllowAccess;
    private final Action0 onClose;
    /**
     * The caller's changed flags as captured at the original call, reused unchanged on every
     * replay.
     */
    private final int changed;

    public HatchRestart(DeckSettings settings, CassetteDeck state, List hiddenTapes, boolean hasMusicAccess, boolean noMusicFound,
            int trackCount, Progress progress, DeckController controller, Action0 onAllowAccess, Action0 onClose, int changed) {
        this.settings = settings;
        this.state = state;
        this.hiddenTapes = hiddenTapes;
        this.hasMusicAccess = hasMusicAccess;
        this.noMusicFound = noMusicFound;
        this.trackCount = trackCount;
        this.progress = progress;
        this.controller = controller;
        this.onAllowAccess = onAllowAccess;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing in 1 sets bit 0 on each replay and keeps the other bits as they were; for example,
        // changed 6 becomes 7, and a value that already has bit 0 set passes through unchanged.
        UiHelpers.HatchSettingsSheet(settings, state, hiddenTapes, hasMusicAccess, noMusicFound, trackCount, progress, controller,
                onAllowAccess, onClose, (ComposeRecorder) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
