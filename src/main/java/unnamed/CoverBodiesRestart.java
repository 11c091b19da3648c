/*
 * Holds the arguments of one UiHelpers.CoverBodiesSection call, so that invoking it again with a
 * composer repeats that same call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** CoverBodiesSection's restart block (kind 0): replays the call with the caller's flags and bit 0 set. */
public final class CoverBodiesRestart implements Function2 {
    private final ThemeName cover;
    private final String finish;
    private final CassetteDeck state;
    private final Action1 onSelect;
    private final UiModifier modifier;
    /**
     * The caller's change flags. They are stored unchanged and only combined with bit 0 when the
     * call is replayed.
     */
    private final int changed;
    private final byte kind;

    public CoverBodiesRestart(ThemeName cover, String finish, CassetteDeck state, Action1 onSelect, UiModifier modifier, int changed,
            byte kind) {
        this.cover = cover;
        this.finish = finish;
        this.state = state;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored. Only the composer and the stored arguments reach the
        // section, with the flags ORed with 1; for example, 4 becomes 5, and 5 stays 5.
        UiHelpers.CoverBodiesSection(cover, finish, state, onSelect, modifier, (ComposeRecorder) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
