package unnamed;

/** A scrollable's state as a bring-into-view node scrolls it (ScrollableState). */
public interface ScrollDriver extends ScrollTarget {
}
