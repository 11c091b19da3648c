/*
 * Emits one card per found cover candidate inside a replace group keyed by the element's index,
 * and wires each card's tap to onPick with that candidate.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** One group of found covers (flow row content, kind 2): a card per candidate; a tap hands the candidate to onPick. */
public final class CoverCandidateRowContent implements Function3 {
    /**
     * Each element must be an IndexedElement whose a is the group key and whose b is a
     * CoverCandidate; anything else fails the casts in invoke.
     */
    private final List items;
    private final Function1 onPick;
    public final byte kind;

    public CoverCandidateRowContent(List items, Function1 onPick, byte kind) {
        this.items = items;
        this.onPick = onPick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        for (Object item : items) {
            IndexedElement entry = (IndexedElement) item;
            CoverCandidate candidate = (CoverCandidate) entry.b;
            ((Composer) composer).startReplaceGroup(entry.a);
            // The tag joins the prefix and the index, so a = 3 gives cover_candidate_3. The
            // candidate is a per-iteration local, so each card's tap passes its own candidate.
            CoverArtUtils.TrackInfoCard(candidate, "cover_candidate_" + entry.a, () -> onPick.invoke(candidate), (ComposerImpl) composer, 0);
            ((Composer) composer).endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
