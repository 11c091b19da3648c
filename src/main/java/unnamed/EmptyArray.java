package unnamed;

import java.util.Map;

/** The empty alignment-line map a layout passes when it has none. */
public final class EmptyArray {
    public static final Map EMPTY = kotlin.collections.MapsKt.emptyMap();
    public static final Map INSTANCE = EMPTY;

    private EmptyArray() {
    }
}
