package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Winds the tape: every 50 ms the position moves by sign × factor × 50 ms, at the speed's first
 * factor for 2 s and its fast factor after that. At either end of the side the wind ends as if
 * the key were let go.
 */
public final class WindTask extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Object, Object> {
    static final long STEP_MS = 50L;
    static final long FAST_AFTER_MS = 2000L;

    public final WindSpeed speed;
    public final PlaybackController deck;
    public final LongRef position;
    public final int sign;
    public int label;
    public long elapsed;

    public WindTask(WindSpeed speed, PlaybackController deck, LongRef position, int sign, Continuation completion) {
        super(2, completion);
        this.speed = speed;
        this.deck = deck;
        this.position = position;
        this.sign = sign;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new WindTask(speed, deck, position, sign, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((WindTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutableState state = (MutableState) deck.state;
        while (true) {
            if (label == 1) {
                CassetteDeck st = (CassetteDeck) state.getValue();
                if (st.mode != TransportMode.FF && st.mode != TransportMode.REW) {
                    return Unit.INSTANCE;
                }
                elapsed += STEP_MS;
                float factor = elapsed > FAST_AFTER_MS ? speed.fastFactor : speed.factor;
                long duration = st.totalDuration();
                long next = Math.max(0L, Math.min(duration, position.value + (long) (sign * factor * STEP_MS)));
                position.value = next;
                Object expected;
                do {
                    expected = state.getValue();
                } while (!((StateHolder) state).compareAndSet(expected, CassetteDeck.copy((CassetteDeck) expected, null,
                        null, next, null, false, null, null, 0, 0, false, false, null, null, false, sign * factor, 16379)));
                if (next == 0L || next == duration) {
                    // The tape ran out: the wind stops there, and play resumes if it was playing.
                    deck.projectionTask = null;
                    deck.endScan();
                    return Unit.INSTANCE;
                }
            }
            label = 1;
            if (DelayKt.delay(STEP_MS, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }
}
