package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A mask of deck state fields (the service starts with all 28 set) plus the picture key for each
 * tape id (names: the deck screen puts the settings' shell photo files there for FontFunction kind 19).
 */
public final class TapePictureKeys {
    public final int mask;
    public final Map names = new HashMap();

    public TapePictureKeys(int mask) {
        this.mask = mask;
    }
}
