/*
 * Per-frame handler that turns rotation from an angle source into steps of 5 on a value kept
 * within 0..100. Each call reads the angle at the frame time, adds the wrapped change to a running
 * total, and turns each whole 13.5 degrees of that total into one step, keeping the rest for later
 * frames. The callback and onChanged run only when the clamped value actually changes.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RotationStepUpdater implements Function2 {
    public final FloatRef lastAngle;
    public final FloatRef accumulated;
    public final AngleSource angleSource;
    public final MutableState stepState;
    public final MutableState callback;
    public final MutableState onChanged;

    public RotationStepUpdater(FloatRef $lastAngle, FloatRef $accumulated, AngleSource $angleSource, MutableState $stepState, MutableState $callback, MutableState $onChanged) {
        this.lastAngle = $lastAngle;
        this.accumulated = $accumulated;
        this.angleSource = $angleSource;
        this.stepState = $stepState;
        this.callback = $callback;
        this.onChanged = $onChanged;
    }

    @Override
    public final Object invoke(Object frameTimeNanos, Object continuation) {
        ((FrameClock) frameTimeNanos).tick();
        float current = this.angleSource.angleAt(((FrameClock) frameTimeNanos).timeNanos);
        float delta = current - this.lastAngle.value;
        // Wraps the change into -180..180 so that crossing the 0/360 seam counts as a small turn:
        // last 170 and current -170 give -340, which becomes +20.
        if (delta > 180.0f) {
            delta -= 360.0f;
        }
        if (delta < -180.0f) {
            delta += 360.0f;
        }
        this.lastAngle.value = current;
        this.accumulated.value += delta;
        // The cast truncates toward zero: a total of 30 gives 2 steps and keeps 3, and a total of
        // -20 gives -1 step and keeps -6.5.
        int stepped = (int) (this.accumulated.value / 13.5f);
        if (stepped != 0) {
            // The consumed degrees are removed even when clamping leaves the value unchanged, for
            // example at 100.
            this.accumulated.value -= 13.5f * stepped;
            int newValue = GeometryUtils.coerceIn((5 * stepped) + ((Number) this.stepState.getValue()).intValue(), 0, 100);
            if (newValue != ((Number) this.stepState.getValue()).intValue()) {
                ((Callback) this.callback.getValue()).accept(newValue);
                ((Action) this.onChanged.getValue()).run();
            }
        }
        return Unit.INSTANCE;
    }
}
