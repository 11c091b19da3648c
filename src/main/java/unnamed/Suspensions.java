/*
 * Builds a TargetBasedAnimation from the state's current value toward target, then runs it through
 * SuspendAnimation.d.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import kotlin.coroutines.Continuation;

/** AnimationState.animateTo(target, spec, block) as a suspend function taking its continuation last. */
public final class Suspensions {
    private Suspensions() {
    }

    public static Object suspend(Object state, Object target, Object spec, Object block, Continuation continuation) {
        AnimationStateBase s = (AnimationStateBase) state;
        TargetBasedAnimation animation = new TargetBasedAnimation((AnimationSpec) spec, s.j, s.k.getValue(), target, s.l);
        // Long.MIN_VALUE tells animate that no start time is given, so the run starts at its first
        // frame.
        return SuspendAnimation.d(s, animation, Long.MIN_VALUE, (OneArgFunction) block, continuation);
    }
}
