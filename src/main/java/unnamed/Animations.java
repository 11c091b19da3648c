/*
 * Keeps one remembered AnimatedValue per call site and restarts animateTo whenever the target
 * passed in changes.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** animate*AsState: a remembered Animatable that animates to each new target in a LaunchedEffect(target). */
public final class Animations {
    private Animations() {
    }

    public static AnimatedValue animateFloat(float target, AnimationSpec spec, String label, Object composer, int changed) {
        Composer c = (Composer) composer;
        Object remembered = c.rememberedValue();
        // On the first composition only; the value starts at the first target, so nothing animates
        // at first.
        if (remembered == Composer.Empty) {
            remembered = new AnimatedValue(target);
            c.updateRememberedValue(remembered);
        }
        AnimatedValue value = (AnimatedValue) remembered;
        Function2<Object, Object, Object> animate = (scope, continuation) ->
                value.animateTo(target, spec, (kotlin.coroutines.Continuation) continuation);
        // Keyed on target, so a new target launches a fresh animateTo toward it.
        EffectHelpers.launchedEffect(animate, composer, target);
        return value;
    }
}
