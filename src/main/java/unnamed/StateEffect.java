package unnamed;

import app.dravodor.deck.DravodorActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Usage events of the deck screen, run as effects keyed on what they report. Kind 0 (keyed on the
 * fold's hinge): a reported hinge is logged with its axis. Kind 1 (keyed on USAGE STATS): while
 * the stats are on, the screen's opening is logged with the cover and mode it shows.
 */
public final class StateEffect implements TwoArgLambda {
    final DravodorActivity activity;
    final GettableState state;
    final byte kind;

    public StateEffect(DravodorActivity activity, Object state, Continuation completion, byte kind) {
        this.activity = activity;
        this.state = (GettableState) state;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        if (kind == 0) {
            Anchor anchor = ((LidTransition) state.getValue()).anchor;
            if (anchor != null) {
                activity.logEvent("Device.hinge", new LabeledButton("axis", anchor.axis.name()));
            }
        } else {
            DeckSettings settings = (DeckSettings) state.getValue();
            if (settings.usageStats) {
                activity.logEvent("Deck.opened", new LabeledButton("cover", settings.coverModel.name()),
                        new LabeledButton("mode", settings.mode.name()));
            }
        }
        return Unit.INSTANCE;
    }
}
