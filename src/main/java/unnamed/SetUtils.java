/*
 * Static helper that gives Java callers kotlin's conversion of a sequence into a set.
 */
package unnamed;

import java.util.Set;
import kotlin.sequences.Sequence;

/** kotlin's Sequence.toSet. */
public final class SetUtils {
    private SetUtils() {
    }

    public static Set toSet(Sequence items) {
        return kotlin.sequences.SequencesKt.toSet(items);
    }
}
