package unnamed;

import java.util.ArrayList;

/**
 * The items a lazy list or grid was given (LazyListScope's interval list): runs of count items
 * that share one IntervalEntry (key, content type and item content); index lookups find the run.
 */
public final class ItemIntervals {
    final ArrayList<IntervalEntry> entries = new ArrayList<>();
    final ArrayList<Integer> starts = new ArrayList<>();
    public int size;

    public void add(int count, IntervalEntry entry) {
        if (count <= 0) return;
        starts.add(size);
        entries.add(entry);
        size += count;
    }

    /** The run holding the item at index (0 <= index < size). */
    int runOf(int index) {
        int lo = 0, hi = starts.size() - 1;
        while (lo < hi) {
            int mid = (lo + hi + 1) >>> 1;
            if (starts.get(mid) <= index) lo = mid;
            else hi = mid - 1;
        }
        return lo;
    }

    /** The item's key: the run's key factory's, or the index when it has none. */
    public Object keyOf(int index) {
        int run = runOf(index);
        Object key = entries.get(run).key(index - starts.get(run));
        return key != null ? key : index;
    }

    /** Composes the item at index (the run's item content, with the index inside the run). */
    public void compose(Object itemScope, int index, Object composer) {
        int run = runOf(index);
        entries.get(run).compose(itemScope, index - starts.get(run), composer);
    }
}
