package unnamed;

import kotlin.Unit;

/**
 * The clickable node (compose's clickable / AbstractClickableNode): a pointer that goes down and
 * comes up inside the node, with nothing else taking it on the way, runs onClick. A disabled node
 * lets the pointer pass. It also gives the node a semantics click action (accessibility).
 */
public class BaseController extends ModifierNode implements PointerInput, PointerHandler {
    public Object interactionSource;
    public boolean indication;
    public boolean enabled;
    public String onClickLabel;
    public Action onClick;
    /** The id of the pointer that went down on this node and has not come up yet, -1 if none. */
    private long downId = -1;

    public BaseController(Object interactionSource, boolean indication, boolean enabled, String onClickLabel, Action onClick) {
        this.interactionSource = interactionSource;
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
                if (change.id == downId && change.pressed && change.previousPressed && change.isConsumed()) downId = -1;
            }
            return;
        }
        if (pass != PointerPass.Main) return;
        for (PointerChange change : event.getPointers()) {
            if (change.pressed && !change.previousPressed) {
                if (downId == -1 && !change.isConsumed()) {
                    downId = change.id;
                    change.consume();
                }
            } else if (change.id == downId) {
                if (change.isConsumed() || !inside(change.position, bounds)) {
                    // A scroll or drag took the pointer, or it left the node: no click.
                    downId = -1;
                } else if (!change.pressed) {
                    downId = -1;
                    change.consume();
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
    }

    @Override
    public void applyTo(PointerStateReceiver receiver) {
        if (enabled) {
            Labeler.onClick(receiver, onClickLabel, () -> {
                onClick.invoke();
                return Boolean.TRUE;
            });
        } else {
            receiver.set(Labeler.DISABLED, Unit.INSTANCE);
        }
    }
}
