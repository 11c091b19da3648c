/*
 * Advances an angle in a FloatHolder at rate degrees per second. Each run of Loop.invokeSuspend
 * adds one 16 ms step and then suspends on a 16 ms delay with itself as the continuation. A rate
 * of 0 returns at once and leaves the holder unchanged.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** rememberSpin's effect: turns the holder by rate degrees a second, about sixty steps a second, while rate is not 0. */
public final class SpinEffect implements Function2 {
    final float rate;
    final FloatHolder holder;

    public SpinEffect(float rate, FloatHolder holder, Continuation completion) {
        this.rate = rate;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new Loop((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    final class Loop extends ContinuationBase {
        Loop(Continuation completion) {
            super(completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            if (rate == 0.0f) {
                return Unit.INSTANCE;
            }
            // Each step adds 0.016 s of rotation; for example, rate 90 adds 1.44 degrees. The %
            // keeps the value between -360 and 360.
            holder.value = (holder.value + rate * 0.016f) % 360.0f;
            return BackgroundDelayHelpers.delay(16L, this);
        }
    }
}
