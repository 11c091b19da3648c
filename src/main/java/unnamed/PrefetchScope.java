package unnamed;

import java.util.ArrayList;

/** A nested list's prefetch scope: nestedCount items to prefetch (-1: the default), the indices scheduled. */
public final class PrefetchScope {
    public int nestedCount = -1;
    public final ArrayList<Integer> scheduled = new ArrayList<>();

    public void schedule(int index) {
        scheduled.add(index);
    }
}
