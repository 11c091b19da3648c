package unnamed;

import java.util.HashMap;

/** CompositionLocalMap (minified name); the class every locals map is made of. */
public final class zk2 extends ComposableTags {
    zk2(HashMap<Object, Object> values) {
        super(values);
    }
}
