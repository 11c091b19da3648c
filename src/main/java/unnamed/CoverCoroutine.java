package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The two cover jobs MediaLoadingCoroutine kind 7 launches (kinds 1 and 2). Kind 7 is only ever made by
 * its own create(), so no caller hands these jobs tapes or a sink, and the cover lookup the app runs goes
 * through CoverLookupEffect / MediaLoadingCoroutine kind 1 instead: the block ends at once.
 */
public final class CoverCoroutine implements TwoArgLambda {
    public final TrackListHolder tapes;
    public final Candidates found;
    public final byte kind;

    public CoverCoroutine(TrackListHolder tapes, Candidates found, Continuation completion, byte kind) {
        this.tapes = tapes;
        this.found = found;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
