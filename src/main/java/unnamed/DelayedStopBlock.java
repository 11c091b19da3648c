/*
 * Waits delayMs, then pauses the deck's player and publishes the deck's state. It is a two-state
 * coroutine: label 0 starts the delay and label 1 resumes after it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/** Finishes a faded stop: once the fade of delayMs is over, the player pauses and the state is published. */
public final class DelayedStopBlock extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Object, Object> {
    public final long delayMs;
    public final PlaybackController deck;
    /**
     * 0 before the delay, 1 once it has started; a resumed call skips the delay.
     */
    public int label;

    public DelayedStopBlock(long delayMs, PlaybackController deck, Continuation completion) {
        super(2, completion);
        this.delayMs = delayMs;
        this.deck = deck;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new DelayedStopBlock(delayMs, deck, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invoke runs a fresh instance from create, so every launch starts at label 0.
        return ((DelayedStopBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume, such as cancellation during the delay, throws here, so the pause never
        // runs.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // When delay suspends, the marker is returned. The later resume re-enters with label 1
            // and falls through to the pause.
            if (DelayKt.delay(delayMs, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        ((TrackPlayer) deck.player).pause();
        deck.publishState();
        return Unit.INSTANCE;
    }
}
