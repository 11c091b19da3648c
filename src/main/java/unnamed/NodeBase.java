package unnamed;

import java.util.Comparator;

/**
 * A node of a persistent balanced tree: inserts and rotations return the node that replaces this
 * one; getSize is the number of entries below and including it.
 */
public abstract class NodeBase {
    public abstract NodeBase putInt(int left, int right);

    public abstract NodeBase put(Object left, Object right, Comparator comparator);

    public abstract NodeBase rotateLeft(boolean left, boolean right);

    public abstract NodeBase rotateRight(boolean left, boolean right);

    public abstract int getSize();
}
