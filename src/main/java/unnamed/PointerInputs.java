package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Collections;

/** Modifier.pointerInput: runs handler on the pointer events that reach the modified node. */
public final class PointerInputs {
    /** The event a pointer scope reports before any event arrived: no changes. */
    public static final PointerEvent marker = new PointerEvent(Collections.emptyList(), 0);

    private PointerInputs() {
    }

    public static UiModifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return (UiModifier) modifier.then(new KeyedInputElement(key, null, null, handler));
    }

    public static UiModifier withHandler(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return pointerInput(modifier, key, handler);
    }
}
