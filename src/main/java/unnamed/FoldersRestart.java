/*
 * Keeps the arguments of one MusicFoldersSection call so the composition can run it again. invoke
 * ignores its second argument and replays the call with the stored values.
 */
package unnamed;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MusicFoldersSection's restart block (kind 0): replays the call with the caller's flags and bit 0 set. */
public final class FoldersRestart implements Function2 {
    private final Set folders;
    private final int trackCount;
    private final Progress progress;
    private final DeckController controller;
    private final int changed;
    private final byte kind;

    public FoldersRestart(Set folders, int trackCount, Progress progress, DeckController controller, int changed, byte kind) {
        this.folders = folders;
        this.trackCount = trackCount;
        this.progress = progress;
        this.controller = controller;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing with 1 forces bit 0 on, whatever the caller's flags held: changed 6 is replayed
        // as 7, and 7 stays 7.
        UiHelpers.MusicFoldersSection(folders, trackCount, progress, controller, (ComposeRecorder) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
