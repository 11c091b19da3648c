package unnamed;

import java.util.HashMap;

/** CompositionLocalMap (minified name); the class every locals map is made of. */
public final class PersistentCompositionLocalMap extends ComposableTags {
    PersistentCompositionLocalMap(HashMap<Object, Object> values) {
        super(values);
    }
}
