package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A mask of deck state fields (the service starts with all 28 set) plus the best artwork key found
 * for each track id (names).
 */
public final class Modifier2 {
    public final int mask;
    public final Map names = new HashMap();

    public Modifier2(int mask) {
        this.mask = mask;
    }
}
