/*
 * Holds a lock and an insertion-ordered map shared by all instances through static fields, plus a
 * store and a pool for each instance.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ResourceCache {

        public static final Object LOCK = new Object();
        public static final LinkedHashMap CACHE = new LinkedHashMap();

        public final MixedServiceHub store = new MixedServiceHub((byte) 8);
        public final ComponentHub pool = new ComponentHub((byte) 12);
    }
