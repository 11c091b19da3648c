package unnamed;

import java.text.Collator;
import java.util.Comparator;

/** Orders tapes by the given comparator first, then by title as the collator sorts text. */
public final class CollatorComparator implements Comparator<Object> {
    public final Comparator first;
    public final Collator collator;

    public CollatorComparator(Comparator first, Collator collator) {
        this.first = first;
        this.collator = collator;
    }

    @Override
    public int compare(Object a, Object b) {
        int c = first.compare(a, b);
        return c != 0 ? c : collator.compare(((TrackCollection) a).title, ((TrackCollection) b).title);
    }
}
