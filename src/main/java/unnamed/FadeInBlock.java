/*
 * Polls the player while the deck state says PLAYING: every 250 ms it copies the player's position
 * into the state and on every 20th poll saves it. pendingRequests hears of the start, and
 * itemsById hears when play has stopped, whether a check sees it or a cancellation does.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Runs while the deck plays: every 250 ms it moves the deck's position to the player's, and every
 * 20 ticks it saves the progress, so the counter runs and a restart resumes near the spot.
 */
public final class FadeInBlock extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Object, Object> {
    public final PlaybackController deck;
    /**
     * label 0 is the first entry and 1 each resume after a delay; ticks counts position updates
     * made.
     */
    public int label;
    public int ticks;

    public FadeInBlock(PlaybackController deck, Continuation completion) {
        super(2, completion);
        this.deck = deck;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new FadeInBlock(deck, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FadeInBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        MutableState state = (MutableState) deck.state;
        CassetteDeck now = (CassetteDeck) state.getValue();
        if (result instanceof kotlin.Result.Failure && now.mode != TransportMode.PLAYING) {
            // Cancelled by a stop, pause or wind: play has ended (a restart while playing has not).
            ((DeckCallback) deck.itemsById).onDeck(now);
        }
        // After the stop check, a failed resume, such as a cancelled delay, is rethrown here and
        // ends the coroutine.
        ResultKt.throwOnFailure(result);
        TrackPlayer player = (TrackPlayer) deck.player;
        if (label == 0) {
            ((DeckCallback) deck.pendingRequests).onDeck((CassetteDeck) state.getValue());
        }
        while (true) {
            if (label == 1) {
                CassetteDeck st = (CassetteDeck) state.getValue();
                if (st.mode != TransportMode.PLAYING) {
                    ((DeckCallback) deck.itemsById).onDeck(st);
                    return Unit.INSTANCE;
                }
                long position = player.getPosition();
                Object expected;
                // Compare-and-set retry: if another writer changed the state between the read and
                // the set, the copy is rebuilt from the newer value so that change is kept, and
                // the mode is checked again each round.
                do {
                    expected = state.getValue();
                    if (((CassetteDeck) expected).mode != TransportMode.PLAYING) {
                        ((DeckCallback) deck.itemsById).onDeck((CassetteDeck) expected);
                        return Unit.INSTANCE;
                    }
                } while (!((StateHolder) state).compareAndSet(expected, CassetteDeck.copy((CassetteDeck) expected, null,
                        null, position, null, false, null, null, 0, 0, false, false, null, null, false, 0.0F, 32763)));
                // Ticks 20, 40 and so on save, so at 250 ms per poll progress is written about
                // every 5 seconds.
                if (++ticks % 20 == 0) {
                    deck.saveProgress(position);
                }
            }
            // Set before suspending so the resumed call skips the start notice and goes straight
            // to a poll.
            label = 1;
            if (DelayKt.delay(250L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }
}
