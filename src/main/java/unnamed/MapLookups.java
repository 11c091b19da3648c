package unnamed;

import java.util.Map;

/** kotlin's Map.getValue: a missing key throws NoSuchElementException. */
public final class MapLookups {
    private MapLookups() {
    }

    public static Object require(Map map, Object key) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
