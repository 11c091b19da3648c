package unnamed;

/** What an auto-scroll step scrolls: by delta px, returning what was used (PairValue is one). */
public interface ScrollTarget {
    float scrollBy(float delta);
}
