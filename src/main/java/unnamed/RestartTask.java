/*
 * Stores a transition, its target and the caller's changed flags. When Compose invokes it, it
 * reruns composeTarget for that target with the new composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of Transition.composeTarget (kind 10): reruns it for the same target. */
public final class RestartTask implements Function2 {
    public final byte kind;
    public final int changed;
    public final Transition transition;
    public final Object target;

    public RestartTask(byte kind, int changed, Transition transition, Object target) {
        this.kind = kind;
        this.changed = changed;
        this.transition = transition;
        this.target = target;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument of invoke is not read; the flags come from the captured changed
        // value.
        transition.composeTarget(target, (ComposeRecorder) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
