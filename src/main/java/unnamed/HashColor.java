package unnamed;

import app.dravodor.deck.DravodorActivity;

import kotlinx.coroutines.flow.StateFlowKt;

/** Builds the activity's root composable (ComposeDispatchLambda kind 2, the deck screen). */
public final class HashColor {
    private static final int ROOT_KEY = -1254829621;

    private HashColor() {
    }

    public static Content buildContent(DravodorActivity activity) {
        ConfigurationHolder holder = new ConfigurationHolder(activity,
                new ReadonlyStateFlow(StateFlowKt.MutableStateFlow(activity.getResources().getConfiguration())));
        // The deck shown until the player service is bound: empty and stopped.
        ReadonlyStateFlow fallback = new ReadonlyStateFlow(StateFlowKt.MutableStateFlow(new CassetteDeck()));
        return new Content(ROOT_KEY, true, new ComposeDispatchLambda(activity, fallback, holder,
                new DeckOptions(activity), activity.getApp().notifier, (byte) 2));
    }
}
