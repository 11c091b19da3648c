package unnamed;

import androidx.compose.animation.core.Easing;

/** tween() as compiled with Kotlin defaults: mask bit 2 = delay left out (0), bit 4 = easing left out (FastOutSlowIn). */
public final class Timings {
    private Timings() {
    }

    public static TimingSpec tween(int durationMillis, int mask, Object easing) {
        return new TimingSpec(durationMillis, 0, (mask & 4) != 0 ? null : (Easing) easing);
    }
}
