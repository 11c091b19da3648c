/*
 * Modifier element holding one KeyInputHandler; each createNode call builds a new ModifierNodeImpl
 * around it.
 */
package unnamed;

public final class ModifierElementWrapper extends ModifierNodeBase {
    public final KeyInputHandler node;

    public ModifierElementWrapper(KeyInputHandler keyInputHandler) {
        this.node = keyInputHandler;
    }

    /**
     * Equality is identity only; hashCode still agrees because an object always shares its own
     * node.
     */
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final ModifierNode createNode() {
        return new ModifierNodeImpl(this.node);
    }

    public final int hashCode() {
        return this.node.hashCode();
    }
}
