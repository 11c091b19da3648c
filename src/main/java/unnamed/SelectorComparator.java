/*
 * Orders objects by a list of key selectors: compare tries each selector in turn and returns the
 * first nonzero result, so later selectors only break ties.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/** kotlin's compareBy(selectors): orders by the first selector's value, ties broken by the next ones. */
public final class SelectorComparator implements Comparator<Object> {
    public final Callback[] selectors;
    public final byte kind;

    public SelectorComparator(Callback[] selectors, byte kind) {
        this.selectors = selectors;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        for (Callback selector : selectors) {
            // Each selector runs on both objects at every comparison; Kotlin's compareValues puts
            // null before any non-null value. Example: selectors length then text, "ab" vs "b":
            // lengths 2 and 1 give a positive result and the text is never compared.
            int order = ComparisonsKt.compareValues((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
            if (order != 0) {
                return order;
            }
        }
        // All selectors tied, or none were given, so the two objects count as equal.
        return 0;
    }
}
