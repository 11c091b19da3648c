package unnamed;

/**
 * Semantics, both sides: a semantics node (applyTo writes its properties into a configuration,
 * mergesDescendants/clearsChildren say how it joins its subtree) and the receiver the semantics
 * blocks write into (set a property). A node that is no receiver refuses set.
 */
public interface PointerHandler {
    default boolean mergesDescendants() {
        return false;
    }

    default boolean clearsChildren() {
        return false;
    }

    default void applyTo(PointerStateReceiver receiver) {
    }

    default void set(Object key, Object value) {
        throw new UnsupportedOperationException(this + " is not a semantics receiver");
    }

    /** Called when the properties the node reads changed (an observer node). */
    default void onAttachUpdate() {
    }
}
