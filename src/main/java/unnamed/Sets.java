/*
 * Static helpers that give Java callers kotlin's setOf.
 */
package unnamed;

import java.util.Set;

/** kotlin's setOf(vararg): insertion-ordered and read-only. */
public final class Sets {
    private Sets() {
    }

    public static Set setOf(Object[] items) {
        return kotlin.collections.SetsKt.setOf(items);
    }

    /**
     * Delegates straight to setOf, so either name gives the same kind of set.
     */
    public static Set of(Object[] items) {
        return setOf(items);
    }
}
