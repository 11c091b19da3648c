package unnamed;

/** The receiver of a scroll block (ScrollScope): scrollBy within the running scroll. */
public interface ScrollReceiver extends ScrollTarget {
}
