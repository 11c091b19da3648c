/*
 * Turns key events and two pointer streams into tap, hold and follow-up actions. Key presses keep
 * hold jobs in pressedKeys and, after release, follow-up KeyEntry jobs in keyJobs. onTouchEvent
 * and completeTap drive a pointer state (activePointer, firstPressJob, secondPressJob, holdActive,
 * cancelled, lastPressTime), while onPointerDispatch and completeSwipe drive a parallel swipe
 * state with matching fields. resetState(true) clears the swipe fields and resetState(false)
 * clears the pointer fields, while clearAllJobs cancels and empties both key maps. Background
 * waits run as PressCoroutine jobs launched from coroutineScope(), and their kind byte selects the
 * behaviour.
 */
package unnamed;

import androidx.collection.MutableLongObjectMap;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public final class DeckInputController extends BaseController {
    /**
     * Maps each key code to the job launched on key down to wait for a hold; an entry exists only
     * while that key is down.
     */
    public final MutableLongObjectMap pressedKeys;
    /**
     * Maps each key code to the KeyEntry job launched on key up when a release action exists; the
     * next press of the same key checks here first.
     */
    public final MutableLongObjectMap keyJobs;
    /**
     * Set once the hold action has fired for the current pointer press, so that completing the
     * press then starts no follow-up.
     */
    public boolean holdActive;
    /**
     * Set when a new press lands less than 40 ms after the previous tap; completeTap then skips
     * its actions for that press.
     */
    public boolean cancelled;
    public SwipeSample activeSwipe;
    public JobHandle swipeJob;
    public JobHandle swipeDelayJob;
    public boolean swipeHeld;
    public boolean swipeStarted;
    /**
     * Plays the same role for swipes as lastPressTime does for pointer taps, with -1 before any
     * swipe has completed.
     */
    public long lastSwipeTime;
    public boolean swipeCancelled;
    public PointerChange activePointer;
    public JobHandle firstPressJob;
    public JobHandle secondPressJob;
    public boolean secondPressDone;
    /**
     * Holds the uptime of the last completed pointer tap, or -1 before any; the next down is
     * compared against it.
     */
    public long lastPressTime;
    public Action onHoldAction;
    public boolean holdEnabled;
    public Action onReleaseAction;

    public DeckInputController(Action tapAction,
                                Action onHold,
                                Action onRelease,
                                EventEmitter emitter,
                                String logTag) {
        super(emitter, false, true, logTag, tapAction);
        onHoldAction = onHold;
        onReleaseAction = onRelease;
        // Enables the haptic trigger when the hold action fires in onTouchEvent.
        holdEnabled = true;
        int defaultFlags = Flags.DEFAULT;
        pressedKeys = new MutableLongObjectMap(6);
        keyJobs = new MutableLongObjectMap(6);
        lastPressTime = -1L;
        lastSwipeTime = -1L;
    }

    @Override
    public final boolean onKeyDown(KeyEvent event) {
        // Each key event is reduced to a long code so that both maps can be keyed by it.
        long keyCode = PlayerUiHelpers.toComposeKey(event);
        boolean consumed = false;
        if (onHoldAction != null) {
            MutableLongObjectMap pending = pressedKeys;
            // Auto-repeated downs find a job already stored and launch nothing. Only the first
            // down of a press starts the hold wait and reports the event as consumed.
            if (pending.get(keyCode) == null) {
                PressCoroutine holdTask = new PressCoroutine(this, null, (byte) 4);
                JobHandle holdJob = Launcher.launch(coroutineScope(), null, holdTask, 3);
                pending.put(keyCode, holdJob);
                consumed = true;
            }
        }
        MutableLongObjectMap jobs = keyJobs;
        KeyEntry entry = (KeyEntry) jobs.get(keyCode);
        // An entry here means this key was released recently and its follow-up job may still be
        // running. An active job is cancelled; if its minimum time had not elapsed, the tap action
        // runs at once and the entry is dropped, otherwise the entry stays so that the coming key
        // up counts as a second release. The entry of a finished job is simply removed.
        if (entry != null) {
            CancellableJob job = entry.job;
            if (job.isActive()) {
                job.cancel(null);
                if (!entry.minTimeElapsed) {
                    onClick.run();
                    jobs.remove(keyCode);
                    return consumed;
                }
            } else {
                jobs.remove(keyCode);
            }
        }
        return consumed;
    }

    @Override
    public final void onKeyUp(KeyEvent event) {
        long keyCode = PlayerUiHelpers.toComposeKey(event);
        MutableLongObjectMap pending = pressedKeys;
        Object ref = pending.get(keyCode);
        // Becomes true when the hold job had already completed, meaning the hold fired during this
        // press, so no release handling follows.
        boolean holdHandled = false;
        if (ref != null) {
            HoldHandle handle = (HoldHandle) pending.get(keyCode);
            if (handle != null) {
                if (handle.isActive()) {
                    handle.cancel(null);
                } else {
                    holdHandled = true;
                }
            }
            // The entry is removed in every case so that the next down starts a fresh hold wait.
            pending.remove(keyCode);
        }
        if (onReleaseAction != null) {
            MutableLongObjectMap jobs = keyJobs;
            // An entry left by onKeyDown marks this as a second release. The release action runs
            // unless a hold fired, and the entry is then discarded.
            if (jobs.get(keyCode) != null) {
                if (!holdHandled) {
                    Action release = onReleaseAction;
                    if (release != null) {
                        release.run();
                    }
                }
                jobs.remove(keyCode);
                return;
            }
            // On a first release with a release action, a job is launched and recorded in keyJobs,
            // where the next down of the same key will find it.
            if (!holdHandled) {
                clearTracking();
                SwipeCoroutine swipeTask = new SwipeCoroutine(this, keyCode, null);
                JobHandle swipeJob = Launcher.launch(coroutineScope(), null, swipeTask, 3);
                jobs.put(keyCode, new KeyEntry(swipeJob));
                return;
            }
        } else if (!holdHandled) {
            resetStateAll();
        }
    }

    @Override
    public final void onPointerDispatch(PointerEvent pointers, PointerPass pass) {
        ArrayList samples = (ArrayList) pointers.changes;
        resetTracking();
        // The observer is added lazily: only once attached, and only if none exists yet.
        if (attached && observer == null) {
            PointerObserver nextObserver = new PointerObserver(this);
            addObserver(nextObserver);
            observer = nextObserver;
        }
        if (pass == PointerPass.Main) {
            // With no swipe in progress, the first qualifying sample starts one.
            if (activeSwipe == null) {
                int i = 0;
                int size = samples.size();
                while (i < size) {
                    if (UiHelpers.isSelectedOnly((SwipeSample) samples.get(i))) {
                        // Once any sample passes isSelectedOnly, the sample at index 0 is the one
                        // consumed and tracked.
                        SwipeSample sample = (SwipeSample) samples.get(0);
                        sample.consumed = true;
                        activeSwipe = sample;
                        if (attached) {
                            // An active delay job means a previous swipe has finished and its
                            // follow-up window is still open.
                            CancellableJob delay = swipeDelayJob;
                            if (delay != null && delay.isActive()) {
                                TouchConfig config = (TouchConfig) ColorUtils.lookup(this, ServiceKeys.TOUCH_CONFIG);
                                // getClass throws if the lookup returned null.
                                config.getClass();
                                // A down less than 40 ms after the last completion is marked
                                // cancelled and ignored: a completion at 1000 and a down at 1030
                                // gives 30 < 40. A down at 1060 instead counts as the second swipe
                                // and cancels the delay job.
                                if (sample.uptimeMillis - lastSwipeTime < 40L) {
                                    swipeCancelled = true;
                                    return;
                                }
                                swipeStarted = true;
                                CancellableJob loadedDelay = swipeDelayJob;
                                if (loadedDelay != null) {
                                    loadedDelay.cancel(null);
                                }
                                swipeDelayJob = null;
                            }
                            swipeHeld = false;
                            beginSwipe(sample);
                            // The hold wait is started only when a hold action exists.
                            if (onHoldAction != null) {
                                PressCoroutine holdTask = new PressCoroutine(this, null, (byte) 1);
                                swipeJob = Launcher.launch(coroutineScope(), null, holdTask, 3);
                            }
                        }
                        return;
                    }
                    i++;
                }
                return;
            }
            // While held, every change is swallowed until all pointers are lifted; the swipe then
            // finishes using the first change's time.
            if (swipeHeld) {
                int i = 0;
                int size = samples.size();
                while (i < size) {
                    SwipeSample sample = (SwipeSample) samples.get(i);
                    if (!sample.previouslyPressed || sample.pressed) {
                        int j = 0;
                        int restSize = samples.size();
                        while (j < restSize) {
                            ((SwipeSample) samples.get(j)).consumed = true;
                            j++;
                        }
                        return;
                    }
                    i++;
                }
                SwipeSample sample = (SwipeSample) samples.get(0);
                sample.consumed = true;
                long time = sample.uptimeMillis;
                SwipeSample active = activeSwipe;
                active.getClass();
                completeSwipe(time, active);
                return;
            }
            int i = 0;
            int size = samples.size();
            while (i < size) {
                SwipeSample sample = (SwipeSample) samples.get(i);
                // If some pointer is still down or was claimed elsewhere, the swipe is cancelled
                // when any change is consumed or lies farther than touch slop from the swipe's
                // start; otherwise it keeps waiting.
                if (sample.consumed || !sample.previouslyPressed || sample.pressed) {
                    TouchConfig config = (TouchConfig) ColorUtils.lookup(this, ServiceKeys.TOUCH_CONFIG);
                    float threshold = config.touchSlop();
                    int j = 0;
                    int restSize = samples.size();
                    while (j < restSize) {
                        SwipeSample other = (SwipeSample) samples.get(j);
                        long start = other.position;
                        SwipeSample active = activeSwipe;
                        active.getClass();
                        // Measures the distance from the swipe's start to each change. With a slop
                        // of 8, a move of (6, 8) has length 10 and cancels the swipe.
                        boolean escaped = Math.abs(OffsetMath.length(OffsetMath.subtract(start, active.position))) > threshold;
                        if (other.consumed || escaped) {
                            resetState(true);
                            return;
                        }
                        j++;
                    }
                    return;
                }
                i++;
            }
            // When all pointers are lifted unconsumed, the swipe completes.
            SwipeSample sample = (SwipeSample) samples.get(0);
            sample.consumed = true;
            long time = sample.uptimeMillis;
            SwipeSample active = activeSwipe;
            active.getClass();
            completeSwipe(time, active);
            return;
        }
        // In the final pass, another handler consuming a different change aborts a swipe that is
        // not held.
        if (pass == PointerPass.Final && activeSwipe != null && !swipeHeld) {
            int i = 0;
            int size = samples.size();
            while (i < size) {
                SwipeSample sample = (SwipeSample) samples.get(i);
                if (sample.consumed && sample != activeSwipe) {
                    resetState(true);
                    return;
                }
                i++;
            }
        }
    }

    @Override
    public final void onDetachFromHost() {
        // The signal is emitted only while a subscription exists, and before that subscription is
        // dropped.
        EventEmitter bus = emitter;
        if (bus != null && subscription != null) {
            bus.tryEmit(new Signal());
        }
        subscription = null;
        // Only the pointer state is reset here; the swipe state is left as it is.
        resetState(false);
    }

    /**
     * Resets either the swipe fields (true) or the pointer fields (false). Jobs are cancelled
     * before their references are nulled, timestamps go back to -1 and flags to false, and
     * clearTrackingNotify then receives the same flag.
     */
    public final void resetState(boolean isSwipe) {
        if (isSwipe) {
            activeSwipe = null;
            CancellableJob currentJob = swipeJob;
            if (currentJob != null) {
                currentJob.cancel(null);
            }
            swipeJob = null;
            CancellableJob delay = swipeDelayJob;
            if (delay != null) {
                delay.cancel(null);
            }
            swipeDelayJob = null;
            swipeStarted = false;
            swipeHeld = false;
            lastSwipeTime = -1L;
            swipeCancelled = false;
        } else {
            activePointer = null;
            CancellableJob pressJob = firstPressJob;
            if (pressJob != null) {
                pressJob.cancel(null);
            }
            firstPressJob = null;
            CancellableJob secondPress = secondPressJob;
            if (secondPress != null) {
                secondPress.cancel(null);
            }
            secondPressJob = null;
            secondPressDone = false;
            holdActive = false;
            lastPressTime = -1L;
            cancelled = false;
        }
        clearTrackingNotify(isSwipe);
    }

    /**
     * Ends a pointer press. When attached and not cancelled, it reports the tap and stores its
     * time. If no hold fired, it then does one of three things: runs the release action (this was
     * the second press), launches the kind 2 wait job that a later press would cancel, or, with no
     * release action, resets everything. The per-press fields are cleared in every case, but
     * secondPressJob and lastPressTime survive so that the next down can be checked against them.
     */
    public final void completeTap(long time, PointerChange pointer) {
        if (attached && !cancelled) {
            notifyTap(pointer.position, false);
            lastPressTime = time;
            if (!holdActive) {
                if (secondPressDone) {
                    if (onReleaseAction != null) {
                        onReleaseAction.run();
                    }
                } else if (onReleaseAction != null) {
                    clearTracking();
                    secondPressJob = Launcher.launch(coroutineScope(), null, new PressCoroutine(this, null, (byte) 2), 3);
                } else {
                    resetStateAll();
                }
            }
        }
        activePointer = null;
        cancelled = false;
        secondPressDone = false;
        CancellableJob hold = firstPressJob;
        if (hold != null) {
            hold.cancel(null);
        }
        firstPressJob = null;
        holdActive = false;
    }

    @Override
    public final void onCancel() {
        clearAllJobs();
    }

    @Override
    public final void onReset() {
        resetState(true);
    }

    @Override
    public final void onTouchEvent(PointerBatch batch, PointerPass pass, long elapsedMs) {
        super.onTouchEvent(batch, pass, elapsedMs);
        PointerPass mainPass = PointerPass.Main;
        int i = 0;
        if (pass == mainPass) {
            if (activePointer != null) {
                // A batch of type 2 during a tracked press fires the hold action once. The hold
                // wait is cancelled, the action runs, haptic feedback follows if enabled, and
                // holdActive blocks any repeat.
                boolean longPress = batch.type == 2;
                List changes = batch.changes;
                if (longPress && !holdActive && attached && onHoldAction != null) {
                    CancellableJob handle = firstPressJob;
                    if (handle != null) {
                        handle.cancel(null);
                    }
                    firstPressJob = null;
                    Action hold = onHoldAction;
                    if (hold != null) {
                        hold.run();
                    }
                    if (holdEnabled) {
                        FeedbackSink feedback = (FeedbackSink) ColorUtils.lookup(this, ServiceKeys.HAPTIC);
                        feedback.trigger(0);
                    }
                    holdActive = true;
                }
                // After a hold, changes keep being consumed while any one is not hidden-flagged.
                // Once all of them are, the first change is consumed and the press completes.
                if (holdActive) {
                    int size = changes.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        if (!GeometryUtils.isHiddenFlagged((PointerChange) changes.get(i2))) {
                            int restSize = changes.size();
                            for (; i < restSize; i++) {
                                ((PointerChange) changes.get(i)).consume();
                            }
                            return;
                        }
                    }
                    PointerChange pointer = (PointerChange) changes.get(0);
                    pointer.consume();
                    long time = pointer.uptimeMillis;
                    PointerChange active = activePointer;
                    active.getClass();
                    completeTap(time, active);
                    return;
                }
                // Before a hold, while any pointer is still active, the press is dropped if any
                // change is consumed or lies outside the bounds padded by touchPadding(elapsedMs).
                // Once every change is hidden and idle, the press completes as a tap.
                int size = changes.size();
                for (int i2 = 0; i2 < size; i2++) {
                    if (!GeometryUtils.isHiddenAndIdle((PointerChange) changes.get(i2))) {
                        long padding = touchPadding(elapsedMs);
                        int restSize = changes.size();
                        for (int i3 = 0; i3 < restSize; i3++) {
                            PointerChange pointer = (PointerChange) changes.get(i3);
                            if (pointer.isConsumed() || GeometryUtils.isOutOfBounds(pointer, elapsedMs, padding)) {
                                resetState(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                PointerChange pointer = (PointerChange) changes.get(0);
                pointer.consume();
                long time = pointer.uptimeMillis;
                PointerChange active = activePointer;
                active.getClass();
                completeTap(time, active);
                return;
            }
            // With no tracked press, a batch accepted by PointerGuard starts one using its first
            // change.
            if (PointerGuard.accepts(batch, true)) {
                PointerChange pointer = (PointerChange) batch.changes.get(0);
                pointer.consume();
                activePointer = pointer;
                if (attached) {
                    CancellableJob secondPress = secondPressJob;
                    if (secondPress != null && secondPress.isActive()) {
                        TouchConfig config = (TouchConfig) ColorUtils.lookup(this, ServiceKeys.TOUCH_CONFIG);
                        config.getClass();
                        // The same 40 ms rule as for swipes applies: a down this soon after the
                        // previous tap is marked cancelled, and a later one becomes the second
                        // press and stops the wait job.
                        if (pointer.uptimeMillis - lastPressTime < 40L) {
                            cancelled = true;
                            return;
                        }
                        secondPressDone = true;
                        CancellableJob second = secondPressJob;
                        if (second != null) {
                            second.cancel(null);
                        }
                        secondPressJob = null;
                    }
                    holdActive = false;
                    beginTap(pointer);
                    // The kind 0 job waits for a hold; without a hold action, nothing is launched.
                    if (onHoldAction != null) {
                        PressCoroutine holdTask = new PressCoroutine(this, null, (byte) 0);
                        firstPressJob = Launcher.launch(coroutineScope(), null, holdTask, 3);
                        return;
                    }
                }
            }
        } else if (pass == PointerPass.Final && activePointer != null && !holdActive) {
            List changes = batch.changes;
            int size = changes.size();
            while (i < size) {
                PointerChange pointer = (PointerChange) changes.get(i);
                if (pointer.isConsumed() && pointer != activePointer) {
                    resetState(false);
                    return;
                }
                i++;
            }
        }
    }

    @Override
    public final void onInteractionEnd() {
        // Like onCancel, this only cancels and empties the key maps.
        clearAllJobs();
    }

    @Override
    public final void onRegisterCallbacks(PointerHandler callback) {
        // With no hold action, no long-click callback is registered at all.
        if (onHoldAction == null) {
            return;
        }
        RegisterCallback longClick = new RegisterCallback(this, (byte) 8);
        LabelerEntry[] labels = Labeler.entries;
        CallbackRegistration registration = new CallbackRegistration(
                null,
                longClick
        );
        callback.set(PointerEvents.ON_LONG_CLICK, registration);
    }

    // Walks the maps' 8-slot metadata groups, cancels every occupied entry, then empties both maps.
    public final void clearAllJobs() {
        MutableLongObjectMap pressed = pressedKeys;
        Object[] pressedValues = pressed.values;
        long[] pressedSlots = pressed.metadata;
        // This is the index of the last metadata group to scan. A metadata array of length 3 gives
        // 1, and a length below 2 skips the scan entirely.
        int pressedLast = pressedSlots.length - 2;
        if (pressedLast >= 0) {
            int pressedMeta = 0;
            while (true) {
                long metadata = pressedSlots[pressedMeta];
                // A group whose test equals the constant holds no live entries and is skipped
                // without reading its values.
                long deleted = (metadata & 0x8080808080808080L) & (~metadata << 7);
                if (deleted != -9187201950435737472L) {
                    // Every group before the last is scanned over 8 slots and the last over 7.
                    // When pressedMeta < pressedLast, the shifted bit is 0; when they are equal,
                    // ~0 >>> 31 is 1.
                    int pressedOcc = 8 - (~(pressedMeta - pressedLast) >>> 31);
                    for (int pressedBit = 0; pressedBit < pressedOcc; pressedBit++) {
                        long pressedKey = metadata & 255L;
                        // A slot byte below 128 marks a live entry. Its value sits at group * 8 +
                        // slot, so group 1, slot 3 is index 11.
                        if (pressedKey < 128L) {
                            Object pressedJob = pressedValues[(pressedMeta << 3) + pressedBit];
                            HoldHandle pressedHandle = (HoldHandle) pressedJob;
                            pressedHandle.cancel(null);
                        }
                        // Shifts the next slot's byte into the low 8 bits.
                        metadata >>= 8;
                    }
                    // Only the last group is short, so the scan stops after it.
                    if (pressedOcc != 8) {
                        break;
                    }
                }
                if (pressedMeta == pressedLast) {
                    break;
                }
                pressedMeta++;
            }
        }
        // The map is cleared only after every live hold job has been cancelled.
        pressed.clear();
        MutableLongObjectMap keyed = keyJobs;
        Object[] keyedValues = keyed.values;
        long[] keyedSlots = keyed.metadata;
        int keyedLast = keyedSlots.length - 2;
        if (keyedLast >= 0) {
            int keyedMeta = 0;
            while (true) {
                long metadata = keyedSlots[keyedMeta];
                long deleted = (metadata & 0x8080808080808080L) & (~metadata << 7);
                // Runs the same walk over keyJobs, cancelling the job inside each KeyEntry.
                if (deleted != -9187201950435737472L) {
                    int keyedOcc = 8 - (~(keyedMeta - keyedLast) >>> 31);
                    for (int keyedBit = 0; keyedBit < keyedOcc; keyedBit++) {
                        long keyedSlot = metadata & 255L;
                        if (keyedSlot < 128L) {
                            Object keyedJob = keyedValues[(keyedMeta << 3) + keyedBit];
                            KeyEntry keyedEntry = (KeyEntry) keyedJob;
                            CancellableJob holdHandle = keyedEntry.job;
                            holdHandle.cancel(null);
                        }
                        metadata >>= 8;
                    }
                    if (keyedOcc != 8) {
                        break;
                    }
                }
                if (keyedMeta == keyedLast) {
                    break;
                }
                keyedMeta++;
            }
        }
        keyed.clear();
    }

    /**
     * Swipe counterpart of completeTap. It reports the position with the swipe flag and records
     * lastSwipeTime, then does one of three things: runs the release action for a second swipe,
     * launches the kind 3 delay job, or resets all state. The delay job and lastSwipeTime outlive
     * this call so that the next swipe down can check them.
     */
    public final void completeSwipe(long time, SwipeSample sample) {
        if (attached && !swipeCancelled) {
            notifyTap(sample.position, true);
            lastSwipeTime = time;
            if (!swipeHeld) {
                if (swipeStarted) {
                    if (onReleaseAction != null) {
                        onReleaseAction.run();
                    }
                } else if (onReleaseAction != null) {
                    clearTracking();
                    PressCoroutine holdTask = new PressCoroutine(this, null, (byte) 3);
                    swipeDelayJob = Launcher.launch(coroutineScope(), null, holdTask, 3);
                } else {
                    resetStateAll();
                }
            }
        }
        activeSwipe = null;
        swipeCancelled = false;
        swipeStarted = false;
        CancellableJob swipeJob2 = swipeJob;
        if (swipeJob2 != null) {
            swipeJob2.cancel(null);
        }
        swipeJob = null;
        swipeHeld = false;
    }
}
