/*
 * Lets a tween be passed wherever the app's FiniteAnimationSpec or Timing type is expected.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

/** A tween: duration, delay and easing. */
public final class TimingSpec extends TweenSpec<Object> implements FiniteAnimationSpec, Timing {
    /**
     * Timings.tween passes a delay of 0 and may pass a null easing.
     */
    public TimingSpec(int durationMillis, int delayMillis, Easing easing) {
        super(durationMillis, delayMillis, easing);
    }
}
