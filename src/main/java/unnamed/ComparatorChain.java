package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/** Compares by each selector's value in turn (kotlin compareBy): the first difference decides, null first. */
public final class ComparatorChain implements Comparator<Object> {
    public final Function1[] selectors;

    public ComparatorChain(Function1... selectors) {
        this.selectors = selectors;
    }

    @Override
    public int compare(Object a, Object b) {
        for (Function1 selector : selectors) {
            Comparable x = (Comparable) selector.invoke(a);
            Comparable y = (Comparable) selector.invoke(b);
            int c = x == y ? 0 : x == null ? -1 : y == null ? 1 : x.compareTo(y);
            if (c != 0) return c;
        }
        return 0;
    }
}
