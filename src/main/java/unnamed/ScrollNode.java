package unnamed;

/** A node in the nested-scroll chain: its parent, and what it takes of a fling before and after the child. */
public interface ScrollNode {
    ScrollNode parentNode();

    VelocityValue onPreFling(long available);

    VelocityValue onPostFling(long consumed, long available);
}
