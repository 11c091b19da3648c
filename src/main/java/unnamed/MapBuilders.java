package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** kotlin's toMap over pairs and the map capacity for n entries. */
public final class MapBuilders {
    private MapBuilders() {
    }

    // Later pairs win on the same key; the map keeps the first insertion order.
    public static Map toMap(List pairs) {
        LinkedHashMap map = new LinkedHashMap(CollectionUtils.mapCapacity(pairs.size()));
        for (Object item : pairs) {
            PairHolder pair = (PairHolder) item;
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static int capacityFor(int expectedSize) {
        return CollectionUtils.mapCapacity(expectedSize);
    }
}
