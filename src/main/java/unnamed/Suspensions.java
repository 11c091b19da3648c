package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import kotlin.coroutines.Continuation;

/** AnimationState.animateTo(target, spec, block) as a suspend function taking its continuation last. */
public final class Suspensions {
    private Suspensions() {
    }

    public static Object suspend(Object state, Object target, Object spec, Object block, Continuation continuation) {
        fe s = (fe) state;
        ei3 animation = new ei3((AnimationSpec) spec, s.j, s.k.getValue(), target, s.l);
        return ic2.d(s, animation, Long.MIN_VALUE, (d21) block, continuation);
    }
}
