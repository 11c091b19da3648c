package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Splits grid items (each spanning some cells) into lines of slotsPerLine cells. */
public final class Paging {
    public final int slotsPerLine;
    public final int[] itemSpans;
    public final int lineCount;
    private final List pages = new ArrayList();

    public Paging(int slotsPerLine, int[] itemSpans) {
        this.slotsPerLine = slotsPerLine;
        this.itemSpans = itemSpans;
        int index = 0;
        while (index < itemSpans.length) {
            List spans = new ArrayList();
            int first = index;
            int used = 0;
            // An item wider than what is left of the line starts the next line.
            while (index < itemSpans.length && (spans.isEmpty() || used + spanOf(index) <= slotsPerLine)) {
                used += spanOf(index);
                spans.add(new ItemSpan(spanOf(index)));
                index++;
            }
            this.pages.add(new Page(first, spans));
        }
        this.lineCount = this.pages.size();
    }

    public final Page pageAt(int line) {
        return (Page) this.pages.get(line);
    }

    /** An item's span, at most a whole line. */
    public final int spanOf(int index) {
        return Math.max(1, Math.min(this.itemSpans[index], this.slotsPerLine));
    }
}
