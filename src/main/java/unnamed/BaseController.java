package unnamed;

import kotlin.Unit;

/**
 * The clickable node (compose's clickable / AbstractClickableNode): a pointer that goes down and
 * comes up inside the node, with nothing else taking it on the way, runs onClick. A disabled node
 * lets the pointer pass. It also gives the node a semantics click action (accessibility).
 */
public class BaseController extends ModifierNode implements PointerInput, PointerHandler {
    /** The interaction source presses go to (null: none). */
    public EventEmitter emitter;
    /** The press under way, as emitted on emitter (see InteractionSource); null if none. */
    public Event subscription;
    /** A helper node added once the clickable is attached (CombinedClickable's traversable node). */
    public ModifierNode observer;
    public boolean indication;
    public boolean enabled;
    public String onClickLabel;
    public Action onClick;
    /** The id of the pointer that went down on this node and has not come up yet, -1 if none. */
    private long downId = -1;

    public BaseController(Object interactionSource, boolean indication, boolean enabled, String onClickLabel, Action onClick) {
        this.emitter = (EventEmitter) interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.onClick = onClick;
    }

    @Override
    public void onTouchEvent(PointerBatch event, PointerPass pass, long bounds) {
        if (!enabled) return;
        if (pass == PointerPass.Final) {
            // An outer node (a scroller) that took a move after us cancels the click.
            for (PointerChange change : event.getPointers()) {
                if (change.id == downId && change.pressed && change.previousPressed && change.isConsumed()) {
                    downId = -1;
                    clearTrackingNotify(false);
                }
            }
            return;
        }
        if (pass != PointerPass.Main) return;
        for (PointerChange change : event.getPointers()) {
            if (change.pressed && !change.previousPressed) {
                if (downId == -1 && !change.isConsumed()) {
                    downId = change.id;
                    change.consume();
                    beginTap(change);
                }
            } else if (change.id == downId) {
                if (change.isConsumed() || !inside(change.position, bounds)) {
                    // A scroll or drag took the pointer, or it left the node: no click.
                    downId = -1;
                    clearTrackingNotify(false);
                } else if (!change.pressed) {
                    downId = -1;
                    change.consume();
                    notifyTap(change.position, false);
                    onClick.invoke();
                }
            }
        }
    }

    private static boolean inside(long position, long bounds) {
        float x = Float.intBitsToFloat((int) (position >> 32)), y = Float.intBitsToFloat((int) position);
        return x >= 0 && y >= 0 && x < (int) (bounds >> 32) && y < (int) bounds;
    }

    @Override
    public void onCancel() {
        downId = -1;
        clearTrackingNotify(false);
    }

    @Override
    public void onDetach() {
        onDetachFromHost();
        if (observer != null) {
            observer.detach();
            observer = null;
        }
    }

    /** Adds a helper node that lives as long as this one is attached. */
    public final void addObserver(ModifierNode node) {
        node.attach(layoutNode);
    }

    /** Indirect pointer input (a touchpad's swipe samples): a plain clickable takes none. */
    public void onPointerDispatch(PointerEvent samples, PointerPass pass) {
    }

    /** Before pointer input: a clickable with an indication gets a source to show its presses on. */
    public final void resetTracking() {
        if (emitter == null && indication) emitter = new EventEmitter();
    }

    /** A key went down on the focused clickable; true if it is taken (a plain clickable waits for the up). */
    public boolean onKeyDown(android.view.KeyEvent event) {
        return false;
    }

    /** A key came up on the focused clickable: a click. */
    public void onKeyUp(android.view.KeyEvent event) {
        onClick.invoke();
    }

    /** The interaction is over (focus or input lost): a press under way is cancelled. */
    public void onInteractionEnd() {
        clearTrackingNotify(false);
    }

    /** Semantics the clickable adds beside its click (a long click...). */
    public void onRegisterCallbacks(PointerHandler receiver) {
    }

    /** Forgets the pointer being followed (a tap is in; what follows is a new press). */
    public final void clearTracking() {
        downId = -1;
    }

    /** A click that has nothing more to wait for (no double click): runs onClick. */
    public final void resetStateAll() {
        onClick.invoke();
    }

    /** How far beyond its bounds (packed px, x and y) a press still counts: up to the 48 dp touch target. */
    public final long touchPadding(long size) {
        float min = ((DensityConverter) NodeUtils.currentValueOf(this, UiLocals.DENSITY)).toPx(48f);
        float x = Math.max(0f, min - (int) (size >> 32)) / 2f, y = Math.max(0f, min - (int) size) / 2f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** The node leaves its layout node: a press under way is cancelled. */
    public void onDetachFromHost() {
        clearTrackingNotify(false);
    }

    /** A pointer (or, indirect, a swipe sample) went down on the node: emits a press at position. */
    public final void beginTap(PointerChange pointer) {
        press(pointer.position);
    }

    public final void beginSwipe(SwipeSample sample) {
        press(sample.position);
    }

    private void press(long position) {
        clearTrackingNotify(false);
        Event press = new Event();
        press.size = position;
        subscription = press;
        if (emitter != null) emitter.tryEmit(press);
    }

    /** The press ended in a tap (released at position): its release is emitted. */
    public final void notifyTap(long position, boolean indirect) {
        end(true);
    }

    /** The press was cancelled (taken by another node, left the node, detached). */
    public final void clearTrackingNotify(boolean indirect) {
        end(false);
    }

    private void end(boolean released) {
        Event press = subscription;
        if (press == null) return;
        subscription = null;
        press.complete(released);
        if (emitter != null) emitter.tryEmit(press);
    }

    @Override
    public void applyTo(PointerStateReceiver receiver) {
        if (enabled) {
            Labeler.onClick(receiver, onClickLabel, () -> {
                onClick.invoke();
                return Boolean.TRUE;
            });
            onRegisterCallbacks(receiver);
        } else {
            receiver.set(Labeler.DISABLED, Unit.INSTANCE);
        }
    }
}
