package unnamed;

import java.util.List;

/** An array as a fixed-size List view. */
public final class ArrayViews {
    private ArrayViews() {
    }

    public static List asList(Object[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }
}
