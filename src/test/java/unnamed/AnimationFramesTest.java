/*
 * Drives animations by hand with a BroadcastFrameClock in an unconfined coroutine scope: each
 * sendFrame, given a time in nanoseconds, resumes the waiting animation coroutines, and the test
 * reads values right after each frame. It covers a tween reaching its target, a spring retargeted
 * midway, and a lazy item's fade-in that finishes or stops on reset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.BroadcastFrameClock;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.junit.Test;

/** The deck's animated values run frame by frame on the frame clock and settle at their target. */
public class AnimationFramesTest {
    private final BroadcastFrameClock clock = new BroadcastFrameClock(null);
    /**
     * With the clock in the context and unconfined dispatch, the animations' frame waits find this
     * clock and resume on the test thread inside sendFrame.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined().plus(clock));

    private Job animate(AnimatedValue value, float target, AnimationSpec spec) {
        Function2<Object, Object, Object> block = (s, c) -> value.animateTo(target, spec, (Continuation) c);
        // UNDISPATCHED runs the block up to its first suspension before launch returns, so the
        // animation already waits for a frame when the test sends one.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, block);
    }

    @Test
    public void tweenPassesThroughAndEndsAtTarget() {
        AnimatedValue value = new AnimatedValue(0f);
        Job job = animate(value, 1f, Timings.tween(100, 6, null));
        List<Float> seen = new ArrayList<>();
        // Eight frames at 0 to 112 ms: indices 1 to 5 are 16 to 80 ms, inside the 100 ms tween,
        // and 112 ms is past it.
        for (long ms = 0; ms <= 120; ms += 16) {
            clock.sendFrame(ms * 1000000L);
            seen.add(value.currentValue());
        }
        for (int i = 1; i < 6; i++) {
            assertTrue("value between start and end: " + seen, seen.get(i) > 0f && seen.get(i) < 1f);
            assertTrue("rises every frame: " + seen, seen.get(i) > seen.get(i - 1));
        }
        // FastOutSlowIn is past the middle by half the duration (48 ms of 100)
        assertTrue(seen.get(3) > 0.5f);
        assertEquals(1f, value.currentValue(), 0f);
        assertTrue(job.isCompleted() && !job.isCancelled());
    }

    @Test
    public void springRetargetInterruptsAndSettles() {
        AnimatedValue value = new AnimatedValue(0f);
        Job first = animate(value, 1f, new SpringSpec(0.55f, 420f, null));
        clock.sendFrame(0L);
        clock.sendFrame(50000000L);
        float midway = value.currentValue();
        assertTrue(midway > 0f && midway < 1f);
        Job second = animate(value, -1f, new SpringSpec(0.55f, 420f, null));
        clock.sendFrame(66000000L);
        // Starting a second animateTo on the same value is expected to cancel the first job.
        assertTrue("the first animation was interrupted", first.isCancelled());
        boolean overshot = false;
        // Frames every 16 ms until the second job completes, capped near 3 s so a spring that
        // never settles ends the loop and fails the asserts instead of hanging.
        for (long ms = 82; ms < 3000 && !second.isCompleted(); ms += 16) {
            clock.sendFrame(ms * 1000000L);
            overshot |= value.currentValue() < -1f;
        }
        assertTrue("an underdamped spring overshoots", overshot);
        assertTrue(second.isCompleted() && !second.isCancelled());
        // The settled value must equal the target exactly, not just come near it.
        assertEquals(-1f, value.currentValue(), 0f);
    }

    @Test
    public void lazyItemFadesInOverFramesAndStopsOnReset() {
        // Built on the test's context so the coroutine launchSettle starts waits on the same
        // clock.
        MotionController item = new MotionController(new AppScope(scope.getCoroutineContext()), null, null);
        Node layer = new Node();
        item.currentState = layer;
        item.activeEffect = Timings.tween(100, 6, null);
        item.launchSettle();
        assertEquals(0f, layer.alpha, 0f);
        List<Float> seen = new ArrayList<>();
        for (long ms = 0; ms <= 128; ms += 16) {
            clock.sendFrame(ms * 1000000L);
            seen.add(layer.alpha);
        }
        for (int i = 1; i < 6; i++) {
            assertTrue("alpha between 0 and 1, rising: " + seen, seen.get(i) > seen.get(i - 1) && seen.get(i) < 1f);
        }
        assertEquals(1f, layer.alpha, 0f);
        assertEquals(Boolean.FALSE, item.isSettling.getValue());

        // a reset while fading in stops the fade where it is
        MotionController other = new MotionController(new AppScope(scope.getCoroutineContext()), null, null);
        Node otherLayer = new Node();
        other.currentState = otherLayer;
        other.activeEffect = Timings.tween(100, 6, null);
        other.launchSettle();
        // The fade starts on the 200 ms frame and is partway by 232 ms.
        clock.sendFrame(200000000L);
        clock.sendFrame(232000000L);
        float stopped = otherLayer.alpha;
        // After resetState, later frames, one well past the duration, must leave alpha where it
        // stopped.
        other.resetState();
        clock.sendFrame(264000000L);
        clock.sendFrame(400000000L);
        assertTrue(stopped > 0f && stopped < 1f);
        assertEquals(stopped, otherLayer.alpha, 0f);
    }
}
