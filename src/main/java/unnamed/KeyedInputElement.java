/*
 * Builds PointerInputNode objects and keeps them in step. create stores the handler and a key
 * array. update always installs the current handler but resets the node only when the keys differ
 * under deep equality. equals also compares the handler by identity, while hashCode leaves it out,
 * so equal elements still hash alike.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Arrays;
import java.util.Objects;

/**
 * The element of Modifier.pointerInput(key1, key2, keys, handler): a new key restarts the handler,
 * a new handler with the same keys replaces it for the next gesture.
 */
public final class KeyedInputElement extends ModifierNodeBase {
    public final Object key1;
    public final Object key2;
    public final Object[] keys;
    public final PointerInputEventHandler handler;

    public KeyedInputElement(Object key1, Object key2, Object[] keys, Object handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.handler = (PointerInputEventHandler) handler;
    }

    /** Kotlin default bits: bit 4 leaves keys null. */
    public KeyedInputElement(Object key1, Object key2, Object handler, int mask) {
        this(key1, key2, null, handler);
    }

    @Override
    public ModifierNode create() {
        PointerInputNode node = new PointerInputNode(handler);
        // The keys array sits whole in the third slot, so the deepEquals in update compares its
        // contents, not its identity.
        node.keys = new Object[]{key1, key2, keys};
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        PointerInputNode input = (PointerInputNode) node;
        // The handler is replaced before the key check, so even without a reset the next gesture
        // uses the new one.
        input.handler = handler;
        Object[] newKeys = {key1, key2, keys};
        // If key1 changes from 1 to 2, for example, the arrays differ: the node takes the new
        // array and resetHandler runs. Unchanged keys keep the running gesture.
        if (!Arrays.deepEquals(input.keys, newKeys)) {
            input.keys = newKeys;
            input.resetHandler();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof KeyedInputElement)) return false;
        KeyedInputElement e = (KeyedInputElement) other;
        // Arrays.equals compares keys element by element and treats two null arrays as equal.
        return Objects.equals(key1, e.key1) && Objects.equals(key2, e.key2) && Arrays.equals(keys, e.keys) && handler == e.handler;
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(key1) * 31 + Objects.hashCode(key2)) * 31 + Arrays.hashCode(keys);
    }
}
