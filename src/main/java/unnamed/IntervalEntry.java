package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * One run of a lazy list's items: key (index in the run -> key, or null), type (index -> content
 * type, or null) and item, the composable (LazyItemScope, index, composer, changed).
 */
public final class IntervalEntry {
    public final Object key;
    public final Object type;
    public final Object item;

    public IntervalEntry(Object key, Object type, Object item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }

    Object key(int index) {
        return key == null ? null : ((Function1) key).invoke(index);
    }

    void compose(Object itemScope, int index, Object composer) {
        ((Function4) item).invoke(itemScope, index, composer, 0);
    }
}
