package unnamed;

/** Finds where the emoji before an offset starts (-1: none) (EmojiCompat is one). */
public interface BoundaryFinder {
    int find(CharSequence text, int offset);
}
