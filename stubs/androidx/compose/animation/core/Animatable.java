package androidx.compose.animation.core;

import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's Animatable (float values): the value lives in a snapshot state, so
 * composition and drawing that read it follow it. animateTo and snapTo are suspend functions to
 * Kotlin (their last parameter is the continuation). animateTo steps once per frame of the
 * context's MonotonicFrameClock; a newer animateTo or snapTo interrupts it, and its caller then
 * gets a CancellationException, as Compose's does.
 */
public class Animatable<T, V extends AnimationVector> {
    private final MutableState<T> state;
    private T targetValue;
    private float velocity;
    private boolean running;
    /** Bumped by every animateTo/snapTo: a running loop that sees another number was interrupted. */
    private int generation;

    public Animatable(T initialValue) {
        this.state = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        this.targetValue = initialValue;
    }

    public T getValue() {
        return state.getValue();
    }

    public T getTargetValue() {
        return targetValue;
    }

    public float getVelocity() {
        return velocity;
    }

    public boolean isRunning() {
        return running;
    }

    public Object snapTo(T value, Continuation<? super Unit> continuation) {
        generation++;
        running = false;
        velocity = 0f;
        targetValue = value;
        state.setValue(value);
        return Unit.INSTANCE;
    }

    public Object animateTo(T target, AnimationSpec<T> spec, Continuation<? super Unit> continuation) {
        generation++;
        targetValue = target;
        running = true;
        FrameLoop loop = new FrameLoop(continuation, spec, ((Number) state.getValue()).floatValue(), target);
        return loop.invokeSuspend(Unit.INSTANCE);
    }

    /** The animation's frames: each resumption takes one frame, until the spec's duration has passed. */
    private final class FrameLoop extends ContinuationImpl implements Function1<Long, Object> {
        private final AnimationSpec<T> spec;
        private final float start;
        private final float startVelocity;
        private final T target;
        private final int myGeneration = generation;
        private long startNanos = Long.MIN_VALUE;
        private boolean done;

        FrameLoop(Continuation<? super Unit> completion, AnimationSpec<T> spec, float start, T target) {
            super((Continuation<Object>) completion);
            this.spec = spec;
            this.start = start;
            this.startVelocity = velocity;
            this.target = target;
        }

        @Override
        public Object invoke(Long frameNanos) {
            if (myGeneration != generation) {
                throw new CancellationException("Animation interrupted by a newer one");
            }
            if (startNanos == Long.MIN_VALUE) {
                startNanos = frameNanos;
            }
            long playTime = frameNanos - startNanos;
            float end = ((Number) target).floatValue();
            if (playTime >= spec.durationNanos(start, end, startVelocity)) {
                done = true;
                running = false;
                velocity = 0f;
                state.setValue(target);
            } else {
                velocity = spec.velocityAt(playTime, start, end, startVelocity);
                state.setValue(box(spec.valueAt(playTime, start, end, startVelocity)));
            }
            return Unit.INSTANCE;
        }

        @SuppressWarnings("unchecked")
        private T box(float value) {
            return (T) Float.valueOf(value);
        }

        @Override
        public Object invokeSuspend(Object result) {
            if (result instanceof kotlin.Result.Failure && myGeneration == generation) {
                running = false;
            }
            ResultKt.throwOnFailure(result);
            while (!done) {
                Object r = MonotonicFrameClockKt.withFrameNanos(this, this);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
            }
            return Unit.INSTANCE;
        }
    }
}
