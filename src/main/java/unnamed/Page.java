package unnamed;

import java.util.List;

/** One grid line: the index of its first item and the spans (ItemSpan) of its items. */
public final class Page {
    public final int firstIndex;
    public final List spans;

    public Page(int firstIndex, List spans) {
        this.firstIndex = firstIndex;
        this.spans = spans;
    }
}
