/*
 * Coordinates a state-driven animation. composeTarget pushes a new target during composition,
 * advance drives child animations and nested transitions frame by frame, and finish commits the
 * target into the current state held by stateHolder. startTimeNanos holds Long.MIN_VALUE while no
 * run is in progress; advance records the first frame time there. Nested transitions read play
 * time from their root and are advanced, finished and seeked recursively. While seekTo has set the
 * seeking flag, composeTarget stops pushing targets.
 */
package unnamed;

public final class Transition {
    public final ComponentHub stateHolder;
    public final Transition parent;
    public final String label;
    public final StateCell targetState;
    public final StateCell extraState;
    public final StateCell segmentState;
    /**
     * Only the root's value is read; nested transitions defer to it through getPlayTimeNanos, and
     * finish resets it only on the root.
     */
    public final LongCell playTimeNanos;
    public final LongCell startTimeNanos;
    public final StateCell updateChildrenNeeded;
    public final TrackedList animations;
    public final TrackedList transitions;
    public final StateCell seekingState;

    public Transition(ComponentHub stateHolder, Transition parent, String label) {
        this.stateHolder = stateHolder;
        this.parent = parent;
        this.label = label;
        this.targetState = StateFactory.create(getCurrentState());
        this.extraState = StateFactory.create(null);
        this.segmentState = StateFactory.create(new SegmentPair(getCurrentState(), getCurrentState()));
        this.playTimeNanos = new LongCell(0L);
        // Long.MIN_VALUE is the not-started marker that advance, finish, seekTo and setTarget test
        // or restore.
        this.startTimeNanos = new LongCell(Long.MIN_VALUE);
        Boolean bool = Boolean.FALSE;
        this.updateChildrenNeeded = StateFactory.create(bool);
        this.animations = new TrackedList();
        this.transitions = new TrackedList();
        this.seekingState = StateFactory.create(bool);
        DerivedStateFactory.derive(new TransitionTask(this, (byte) 1));
    }

    public final void composeTarget(Object target, ComposeRecorder composer, int changed) {
        int i3;
        composer.startRestartable(-1493585151);
        // Bits 1 and 2 of changed describe target. When the caller leaves them 0, the composer is
        // asked (by instance if bit 3 is set, otherwise by equality), and 4 (changed) or 2 (same)
        // is ORed in.
        if ((changed & 6) == 0) {
            i3 = (((changed & 8) == 0 ? composer.changed(target) : composer.changedInstance(target)) ? 4 : 2) | changed;
        } else {
            i3 = changed;
        }
        // Bits 4 and 5 do the same for this: 32 if it changed, 16 if it is the same.
        if ((changed & 48) == 0) {
            i3 |= composer.changed(this) ? 32 : 16;
        }
        // When both parameters are reported the same, i3 & 19 is 18 (2 | 16) and the composer may
        // skip. Bit 0 being set, or either parameter having changed, forces the body to run.
        if (composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            // While seeking, composition leaves the target alone and emits an empty group with its
            // own key instead.
            if (!isSeeking()) {
                composer.startGroup(466062241);
                setTarget(target);
                int i4 = i3 & 112;
                // i4 == 32 means this was reported changed, which forces the derived state and the
                // dispatcher below to be rebuilt.
                boolean z = i4 == 32;
                SlotMarker empty = SlotMarkers.EMPTY;
                Object K = composer.rememberedValue();
                if (z || K == empty) {
                    K = DerivedStateFactory.derive(new TransitionTask(this, (byte) 0));
                    composer.updateRemembered(K);
                }
                // When the derived state reads true, a keyed effect is launched in the remembered
                // scope with a dispatcher built around this; otherwise an empty group is emitted.
                if (((Boolean) ((ValueState) K).getValue()).booleanValue()) {
                    composer.startGroup(466470356);
                    Object K2 = composer.rememberedValue();
                    if (K2 == empty) {
                        K2 = EffectHelpers.rememberScope(composer);
                        composer.updateRemembered(K2);
                    }
                    TaskScope scope = (TaskScope) K2;
                    boolean z2 = composer.changedInstance(scope) | (i4 == 32);
                    Object K3 = composer.rememberedValue();
                    if (z2 || K3 == empty) {
                        K3 = new CallbackDispatcher(scope, this, (byte) 15);
                        composer.updateRemembered(K3);
                    }
                    EffectHelpers.launchKeyed(scope, this, (Callback) K3, composer);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(467712929);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startGroup(467722849);
                composer.endGroup(false);
            }
        } else {
            composer.skipToEnd();
        }
        // If the composer supplies a restart scope, it gets a task holding the same changed, this
        // and target, so this method can be re-run with identical arguments.
        RestartScope r = composer.endRestartable();
        if (r != null) {
            r.block = new RestartTask((byte) 10, changed, this, target);
        }
    }

    /**
     * Returns the longest duration among the direct animations and, recursively, the nested
     * transitions, or 0 when there are none. For example, animations of 300 and 500 ms plus a
     * child totalling 700 ms give 700 ms, expressed in nanoseconds.
     */
    public final long totalDuration() {
        TrackedList animations = this.animations;
        int size = animations.size();
        long max = 0;
        for (int i = 0; i < size; i++) {
            max = Math.max(max, ((ChildAnimation) animations.get(i)).durationNanos.getLong());
        }
        TrackedList transitions = this.transitions;
        int size1 = transitions.size();
        for (int i = 0; i < size1; i++) {
            max = Math.max(max, ((Transition) transitions.get(i)).totalDuration());
        }
        return max;
    }

    public final Object getCurrentState() {
        return ((StateCell) this.stateHolder.current).getValue();
    }

    /**
     * The animation loop only calls getClass, so the result comes from nested transitions alone:
     * true as soon as one reports true, and false when there are none.
     */
    public final boolean childrenActive() {
        TrackedList animations = this.animations;
        int size = animations.size();
        for (int i = 0; i < size; i++) {
            ((ChildAnimation) animations.get(i)).getClass();
        }
        TrackedList transitions = this.transitions;
        int size1 = transitions.size();
        for (int i = 0; i < size1; i++) {
            if (((Transition) transitions.get(i)).childrenActive()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Walks up the parent chain, so a nested transition reports its root's play time.
     */
    public final long getPlayTimeNanos() {
        Transition parent = this.parent;
        if (parent != null) {
            return parent.getPlayTimeNanos();
        }
        return this.playTimeNanos.getLong();
    }

    public final StateSegment getSegment() {
        return (StateSegment) this.segmentState.getValue();
    }

    public final boolean isSeeking() {
        return ((Boolean) this.seekingState.getValue()).booleanValue();
    }

    /**
     * The first call after a reset records frameTime as the start and marks stateHolder running;
     * later calls only set running back to true if it was cleared. updateChildrenNeeded is cleared
     * on every frame.
     */
    public final void advance(long frameTime, boolean z) {
        ComponentHub hub = this.stateHolder;
        StateCell running = (StateCell) hub.running;
        LongCell startTime = this.startTimeNanos;
        if (startTime.getLong() == Long.MIN_VALUE) {
            startTime.setLong(frameTime);
            ((StateCell) hub.running).setValue(Boolean.TRUE);
        } else if (!((Boolean) running.getValue()).booleanValue()) {
            running.setValue(Boolean.TRUE);
        }
        this.updateChildrenNeeded.setValue(Boolean.FALSE);
        TrackedList animations = this.animations;
        int size = animations.size();
        // Stays 1 only if every animation is finished after this frame and every child has reached
        // its target. For example, with two animations where only one finishes at time, it stays 0
        // and finish is not called.
        int allFinished = 1;
        for (int i = 0; i < size; i++) {
            ChildAnimation animation = (ChildAnimation) animations.get(i);
            StateCell finished = animation.finished;
            StateCell finished1 = animation.finished;
            if (!((Boolean) finished.getValue()).booleanValue()) {
                long time;
                // With z set, the animation is sampled at its total duration, which takes it to
                // its end values; otherwise it is sampled at frameTime. It is marked finished once
                // isFinishedAt reports true for the sampled time.
                if (z) {
                    time = animation.animation().totalNanos();
                } else {
                    time = frameTime;
                }
                animation.setAnimatedValue(animation.animation().valueAt(time));
                animation.velocity = animation.animation().velocityAt(time);
                if (animation.animation().isFinishedAt(time)) {
                    finished1.setValue(Boolean.TRUE);
                }
            }
            if (!((Boolean) finished1.getValue()).booleanValue()) {
                allFinished = 0;
            }
        }
        TrackedList transitions = this.transitions;
        int size1 = transitions.size();
        for (int i = 0; i < size1; i++) {
            Transition child = (Transition) transitions.get(i);
            // A child already at its target is not advanced. The comparison is repeated after the
            // advance, so a child that finished during this frame does not hold back completion.
            if (!ObjectChecks.equal(child.targetState.getValue(), child.getCurrentState())) {
                child.advance(frameTime, z);
            }
            if (!ObjectChecks.equal(child.targetState.getValue(), child.getCurrentState())) {
                allFinished = 0;
            }
        }
        if (allFinished != 0) {
            finish();
        }
    }

    /**
     * Restores the not-started marker, copies target into current, and clears running. Play time
     * returns to 0 only on the root, and nested transitions are finished recursively.
     */
    public final void finish() {
        this.startTimeNanos.setLong(Long.MIN_VALUE);
        Object value = this.targetState.getValue();
        ComponentHub hub = this.stateHolder;
        ((StateCell) hub.current).setValue(value);
        if (this.parent == null) {
            this.playTimeNanos.setLong(0L);
        }
        ((StateCell) hub.running).setValue(Boolean.FALSE);
        TrackedList transitions = this.transitions;
        int size = transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) transitions.get(i)).finish();
        }
    }

    /**
     * Stops the current run first. Current, target, the seeking flag and the segment are rewritten
     * only when not already seeking between the same initial and target, so repeating a call with
     * the same pair skips those writes. Children that are already seeking re-seek between their
     * own current and target, and each direct animation is reset.
     */
    public final void seekTo(Object initial, Object target) {
        this.startTimeNanos.setLong(Long.MIN_VALUE);
        ComponentHub hub = this.stateHolder;
        ((StateCell) hub.running).setValue(Boolean.FALSE);
        boolean seeking = isSeeking();
        StateCell targetState = this.targetState;
        if (!seeking || !ObjectChecks.equal(getCurrentState(), initial) || !ObjectChecks.equal(targetState.getValue(), target)) {
            if (!ObjectChecks.equal(getCurrentState(), initial)) {
                ((StateCell) hub.current).setValue(initial);
            }
            targetState.setValue(target);
            this.seekingState.setValue(Boolean.TRUE);
            this.segmentState.setValue(new SegmentPair(initial, target));
        }
        TrackedList transitions = this.transitions;
        int size = transitions.size();
        for (int i = 0; i < size; i++) {
            Transition child = (Transition) transitions.get(i);
            if (child.isSeeking()) {
                child.seekTo(child.getCurrentState(), child.targetState.getValue());
            }
        }
        TrackedList animations = this.animations;
        int size1 = animations.size();
        for (int i = 0; i < size1; i++) {
            ((ChildAnimation) animations.get(i)).resetAnimation();
        }
    }

    /**
     * Does nothing when target equals the stored target. Otherwise the segment runs from the old
     * target to the new one, and current is snapped to the old target if it differs. For example,
     * current A, target B and new target C give current B and segment B to C.
     */
    public final void setTarget(Object target) {
        StateCell targetState = this.targetState;
        if (!ObjectChecks.equal(targetState.getValue(), target)) {
            this.segmentState.setValue(new SegmentPair(targetState.getValue(), target));
            if (!ObjectChecks.equal(getCurrentState(), targetState.getValue())) {
                ((StateCell) this.stateHolder.current).setValue(targetState.getValue());
            }
            targetState.setValue(target);
            // Children are flagged for an update only when no run is in progress.
            if (this.startTimeNanos.getLong() == Long.MIN_VALUE) {
                this.updateChildrenNeeded.setValue(Boolean.TRUE);
            }
            TrackedList animations = this.animations;
            int size = animations.size();
            // Sets resetFraction to -2.0F on every direct animation.
            for (int i = 0; i < size; i++) {
                ((ChildAnimation) animations.get(i)).resetFraction.setFloatValue(-2.0F);
            }
        }
    }

    @Override
    public final String toString() {
        TrackedList animations = this.animations;
        int size = animations.size();
        // Each animation is followed by ", ", so a trailing separator remains; with no animations
        // only the prefix is returned.
        String str = "Transition animation values: ";
        for (int i = 0; i < size; i++) {
            ChildAnimation animation = (ChildAnimation) animations.get(i);
            str = new StringBuilder(str).append(animation).append(", ").toString();
        }
        return str;
    }
}
