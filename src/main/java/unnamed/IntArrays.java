package unnamed;

import java.util.List;

/** int[] as a List view. */
public final class IntArrays {
    private IntArrays() {
    }

    public static List asList(int[] values) {
        return kotlin.collections.ArraysKt.asList(values);
    }
}
