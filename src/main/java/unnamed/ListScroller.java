package unnamed;

/** A lazy list's state as the rack reads it (PairValue is the one class). */
public interface ListScroller extends ScrollTarget {
    LayoutInfo layoutInfo();
}
