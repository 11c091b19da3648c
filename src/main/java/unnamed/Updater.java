package unnamed;

import java.util.Objects;

/**
 * Writes properties into the current node of a node group (Updater.set of compiled Compose). Each
 * set takes one remembered slot: the setter (a kotlin Function2(node, value)) runs while the node
 * is inserted and afterwards only when the value is no longer equal to the remembered one.
 */
public final class Updater {
    private Updater() {
    }

    public static void set(Object setter, Object composer, Object value) {
        Composer c = (Composer) composer;
        if (c.inserting || !Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, setter);
        }
    }

    /**
     * Ends the key-hash step of a node's setters. It takes no slot; it asserts that the setters
     * wrote into a node, as Compose asserts that no setter runs on a deactivated node.
     */
    public static void finishKeyHash(Object composer) {
        if (((Composer) composer).currentNode() == null) {
            throw new IllegalStateException("The key hash was set with no current node");
        }
    }

    public static void commitKeyHash(Object composer) {
        finishKeyHash(composer);
    }

    /** The inlined key-hash setter: set(setter, value) through the composer it is given. */
    public static void setKeyHash(int keyHash, Object composer, Object setter, Object applyTo) {
        set(setter, composer, keyHash);
    }

    /** A Spacer with the given modifier (ui's Nodes.spacer emits it). */
    public static void spacer(Object composer, Object modifier) {
        Nodes.spacer(composer, modifier);
    }
}
