/*
 * Registers the cover bodies as one interval of lazy grid items on the given scope. Each item
 * draws a SlotCard for one body, adds a border when it is the current cover, and passes the stored
 * finish, state and onSelect through to the card.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The cover picker grid's items (CoverBodiesSection's LazyGridScope content): one SlotCard per cover
 * body, keyed by its name, the current body framed in the accent colour; SELECT hands the body to onSelect.
 */
public final class CoverGridContent implements Action1 {
    private final ThemeName cover;
    private final Action1 onSelect;
    private final String finish;
    private final CassetteDeck state;

    public CoverGridContent(ThemeName cover, Action1 onSelect, String finish, CassetteDeck state) {
        this.cover = cover;
        this.onSelect = onSelect;
        this.finish = finish;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope) {
        List bodies = ThemeName.allEntries;
        // Each item's key is its body's name, so an item stays tied to its body by name rather
        // than by position.
        Function1 key = index -> ((ThemeName) bodies.get((Integer) index)).name();
        Function4 item = (itemScope, index, composer, changed) -> {
            ThemeName body = (ThemeName) bodies.get((Integer) index);
            Modifier card = LazyKit.testTag(IdentityModifier.INSTANCE, "cover_body_" + body.name().toLowerCase(Locale.ROOT));
            // This is an identity comparison with the current cover. Only that body's card gets
            // the 2-unit accent border with 10-unit rounded corners.
            if (body == cover) {
                card = SharedUtils.border(card, 2f, ColorConstants.accent, CornerShapes.rounded(10f));
            }
            UiHelpers.SlotCard(body, finish, state, onSelect, (UiModifier) card, 96f, false, (ComposeRecorder) composer, 0, 64);
            return Unit.INSTANCE;
        };
        ((ObserverAttachedNode) scope).listeners.add(bodies.size(), new IntervalEntry(key, null, item));
        return Unit.INSTANCE;
    }
}
