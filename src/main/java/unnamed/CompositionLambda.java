/*
 * Bundles several three-argument callbacks into one Invocable3. The byte id fixed at construction
 * picks the behaviour, and the single stored receiver is cast to the type that branch expects. Ids
 * 0, 3 and 4 are completion handlers that use at most the throwable. Id 1 applies a text-field
 * selection change and returns a Boolean. Id 2 forwards a drag delta. Id 5 composes a row of photo
 * adjustment buttons. Id 6 and every other id build a modifier inside a composer group and return
 * it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class CompositionLambda implements Invocable3 {
    public final byte $id;
    public final Object $receiver;

    /**
     * Ignores owner and fixes id 3, so instances built here take the mutex-release branch.
     */
    public CompositionLambda(SimpleMutex mutex, LockOwner owner) {
        this.$id = 3;
        this.$receiver = mutex;
    }

    @Override // unnamed.Invocable3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte id = this.$id;
        SlotMarker empty = SlotMarkers.EMPTY;
        // Starts true and is cleared on each path of the selection branch that sends no new value.
        boolean z = true;
        Unit unit = UnitHolder.unit;
        Object receiver = this.$receiver;
        switch (id) {
            case 0: {
                SwitchLambda sink = (SwitchLambda) receiver;
                Throwable th = (Throwable) obj;
                CoroutineContext context = (CoroutineContext) obj3;
                sink.call(th);
                return unit;
            }
            case 1: {
                TextFieldNode node = (TextFieldNode) receiver;
                int intValue = (Integer) obj;
                int intValue2 = (Integer) obj2;
                boolean relative = (Boolean) obj3;
                // A non-relative change reports the start index and then the end index to
                // selectionIndexSink before the enabled check, so the sink is called even when the
                // node is disabled.
                if (!relative) {
                    node.selectionIndexSink.call(intValue);
                }
                if (!relative) {
                    node.selectionIndexSink.call(intValue2);
                }
                if (node.enabled) {
                    // packed selection: start in the high 32 bits, end in the low 32 bits
                    long selection = node.value.selection;
                    int zero = TextRanges.ZERO;
                    // Nothing happens when both ends equal the current packed selection. For
                    // example, a stored selection (2,5) with arguments (2,5) returns false without
                    // calling onValueChange.
                    if (intValue != (int) (selection >> 32) || intValue2 != (int) (selection & 0xffffffffL)) {
                        int min = Math.min(intValue, intValue2);
                        SelectionMode none = SelectionMode.None;
                        // The range check includes the end and uses the current text length. With
                        // text of length 5, (1,5) passes, while (3,6) or (-1,2) hides the toolbar,
                        // sets mode None and returns false.
                        if (min >= 0 && Math.max(intValue, intValue2) <= node.value.text.toString().length()) {
                            // A non-relative range whose ends differ enters selection mode; a
                            // collapsed or relative change hides the toolbar and resets the mode
                            // instead.
                            if (!relative && intValue != intValue2) {
                                node.selectionState.enterSelection(true);
                            } else {
                                SelectionState selectionState = node.selectionState;
                                selectionState.setToolbarShown(false);
                                selectionState.setMode(none);
                            }
                            // Only this path leaves z true, so a true result means a new TextValue
                            // with the packed indexes was sent to onValueChange.
                            node.state.onValueChange.call(new TextValue(node.value.text, Ranges.pack(intValue, intValue2), null));
                        } else {
                            SelectionState selectionState = node.selectionState;
                            selectionState.setToolbarShown(false);
                            selectionState.setMode(none);
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return z;
            }
            case 2: {
                Callback setSheetHeight = (Callback) receiver;
                PointerChange dragEvent = (PointerChange) obj;
                PointerChange dragAmount = (PointerChange) obj2;
                AlphaUtil alphaUtil = (AlphaUtil) obj3;
                // Only the second change's delta is used; it is rewrapped as AlphaUtil for the
                // callback, and the other two arguments are ignored.
                long delta = dragAmount.delta;
                setSheetHeight.call(new AlphaUtil(delta));
                return unit;
            }
            case 3: {
                SimpleMutex mutex = (SimpleMutex) receiver;
                Throwable th = (Throwable) obj;
                Unit result = (Unit) obj2;
                CoroutineContext context = (CoroutineContext) obj3;
                // The owner slot is cleared through the OWNER accessor before unlock(null)
                // releases the mutex, so no owner is left recorded on a released mutex.
                SimpleMutex.OWNER.set(mutex, null);
                mutex.unlock(null);
                return unit;
            }
            case 4: {
                CleanupTask cleanup = (CleanupTask) receiver;
                Throwable th = (Throwable) obj;
                Unit result = (Unit) obj2;
                CoroutineContext context = (CoroutineContext) obj3;
                // Completion ignores all three arguments and just runs the cleanup task.
                cleanup.execute();
                return unit;
            }
            case 5: {
                SettableState holder = (SettableState) receiver;
                RowContext row = (RowContext) obj;
                ComposeRecorder composer = (ComposeRecorder) obj2;
                int changed = (Integer) obj3;
                // The composer decides from changed & 1 and from whether changed & 0x11 differs
                // from 16; when it declines, skipToEnd is called instead of emitting the buttons.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Each of the seven buttons repeats one pattern: read the remembered action,
                    // rebuild and store it when holder changed or the slot is empty, then emit the
                    // button. The buttons differ only in label, tag and the byte id given to
                    // StateAction or OffsetAction.
                    boolean f = composer.changed(holder);
                    Object K = composer.rememberedValue();
                    if (f || K == empty) {
                        K = new StateAction(holder, (byte) 28);
                        composer.updateRemembered(K);
                    }
                    UiHelpers.ActionButton("SMALLER", "photo_smaller", (Action) K, composer, 54);
                    boolean f1 = composer.changed(holder);
                    Object K2 = composer.rememberedValue();
                    if (f1 || K2 == empty) {
                        K2 = new StateAction(holder, (byte) 29);
                        composer.updateRemembered(K2);
                    }
                    UiHelpers.ActionButton("BIGGER", "photo_bigger", (Action) K2, composer, 54);
                    boolean f2 = composer.changed(holder);
                    Object K3 = composer.rememberedValue();
                    if (f2 || K3 == empty) {
                        K3 = new OffsetAction(holder, (byte) 0);
                        composer.updateRemembered(K3);
                    }
                    UiHelpers.ActionButton("◀", "photo_left", (Action) K3, composer, 54);
                    boolean f3 = composer.changed(holder);
                    Object K4 = composer.rememberedValue();
                    if (f3 || K4 == empty) {
                        K4 = new OffsetAction(holder, (byte) 1);
                        composer.updateRemembered(K4);
                    }
                    UiHelpers.ActionButton("▶", "photo_right", (Action) K4, composer, 54);
                    boolean f4 = composer.changed(holder);
                    Object K5 = composer.rememberedValue();
                    if (f4 || K5 == empty) {
                        K5 = new OffsetAction(holder, (byte) 2);
                        composer.updateRemembered(K5);
                    }
                    UiHelpers.ActionButton("▲", "photo_up", (Action) K5, composer, 54);
                    boolean f5 = composer.changed(holder);
                    Object K6 = composer.rememberedValue();
                    if (f5 || K6 == empty) {
                        K6 = new StateAction(holder, (byte) 26);
                        composer.updateRemembered(K6);
                    }
                    UiHelpers.ActionButton("▼", "photo_down", (Action) K6, composer, 54);
                    boolean f6 = composer.changed(holder);
                    Object K7 = composer.rememberedValue();
                    if (f6 || K7 == empty) {
                        K7 = new StateAction(holder, (byte) 27);
                        composer.updateRemembered(K7);
                    }
                    UiHelpers.ActionButton("RESET", "photo_reset", (Action) K7, composer, 54);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
            case 6: {
                ChartPainter chartPainter = (ChartPainter) receiver;
                ModifierBridge modifier = (ModifierBridge) obj;
                ComposeRecorder composer = (ComposeRecorder) obj2;
                // The group opened here with a fixed key is balanced by endGroup just before the
                // modifier is returned.
                composer.startGroup(-102778667);
                // The task scope and the null-initialised state gb are created only when their
                // slots are empty and are then reused on later compositions.
                Object K8 = composer.rememberedValue();
                if (K8 == empty) {
                    K8 = EffectHelpers.rememberScope(composer);
                    composer.updateRemembered(K8);
                }
                TaskScope scope = (TaskScope) K8;
                Object K9 = composer.rememberedValue();
                if (K9 == empty) {
                    K9 = StateFactory.create(null);
                    composer.updateRemembered(K9);
                }
                SettableState gb = (SettableState) K9;
                // gb2 carries chartPainter through rememberLatest and is one of the keys that
                // rebuild the pointer handler.
                SettableState gb2 = StateFactory.rememberLatest(chartPainter, composer);
                boolean f = composer.changed(null);
                Object K10 = composer.rememberedValue();
                // The disposable effect's callback wraps gb and is keyed on changed(null) besides
                // the empty-slot check.
                if (f || K10 == empty) {
                    K10 = new HolderCallback(gb, (byte) 22);
                    composer.updateRemembered(K10);
                }
                EffectHelpers.disposableEffect(null, (Callback) K10, composer);
                // The handler is rebuilt when the scope instance or gb2 changes, or on first use,
                // and is installed on BaseModifier.INSTANCE with a null key.
                boolean h2 = composer.changedInstance(scope) | composer.changed(null) | composer.changed(gb2);
                Object K11 = composer.rememberedValue();
                if (h2 || K11 == empty) {
                    K11 = new ChartPointerHandler(scope, gb, gb2);
                    composer.updateRemembered(K11);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) K11;
                ModifierBridge result = PointerInputs.withHandler(BaseModifier.INSTANCE, null, handler);
                composer.endGroup(false);
                return result;
            }
            default: {
                SelectionState selectionState = (SelectionState) receiver;
                ModifierBridge modifier = (ModifierBridge) obj;
                ComposeRecorder composer = (ComposeRecorder) obj2;
                composer.startGroup(1980580247);
                // The layout scale is read from the composition local on every run; a change in it
                // rebuilds the ScaleCallback.
                LayoutScale scale = (LayoutScale) composer.readLocal(CompositionLocals.LAYOUT_SCALE);
                Object K12 = composer.rememberedValue();
                if (K12 == empty) {
                    // The size state starts at PackedSize(0L), is created once, and is shared by
                    // the click action and the scale callback.
                    K12 = StateFactory.create(new PackedSize(0L));
                    composer.updateRemembered(K12);
                }
                SettableState state = (SettableState) K12;
                boolean h3 = composer.changedInstance(selectionState);
                Object K13 = composer.rememberedValue();
                // The click action is rebuilt when a different selectionState instance arrives.
                if (h3 || K13 == empty) {
                    K13 = new SelectionAction(selectionState, state, (byte) 5);
                    composer.updateRemembered(K13);
                }
                Action onClick = (Action) K13;
                boolean f = composer.changed(scale);
                Object K14 = composer.rememberedValue();
                if (f || K14 == empty) {
                    K14 = new ScaleCallback(scale, state, (byte) 0);
                    composer.updateRemembered(K14);
                }
                Callback alpha = (Callback) K14;
                HandleStyle style = HandleStyles.DEFAULT;
                // The incoming modifier is extended through a composed factory that holds both
                // callbacks.
                ModifierBridge l = Lists.withFactory(modifier, new ComposedFactory(onClick, alpha, (byte) 1));
                composer.endGroup(false);
                return l;
            }
        }
    }

    /**
     * General constructor: id picks the invoke branch (0 to 6, or the default for any other
     * value). receiver must have the type that branch casts to, or invoke throws
     * ClassCastException.
     */
    public CompositionLambda(Object receiver, byte id) {
        this.$id = id;
        this.$receiver = receiver;
    }
}
