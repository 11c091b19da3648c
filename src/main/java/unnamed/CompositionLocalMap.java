package unnamed;

import java.util.HashMap;
import kotlin.jvm.functions.Function0;

/**
 * The composition locals provided at a point of the composition (an immutable map from local to
 * value). LocalMap, LocalsMap, ComposableTags and PersistentCompositionLocalMap are names of the same map.
 */
public abstract class CompositionLocalMap {
    public static final PersistentCompositionLocalMap EMPTY = new PersistentCompositionLocalMap(new HashMap<>());

    final HashMap<Object, Object> values;

    CompositionLocalMap(HashMap<Object, Object> values) {
        this.values = values;
    }

    /** The provided value, else the local's default; a local without one is an error. */
    public final Object read(Object local) {
        if (values.containsKey(local)) {
            return values.get(local);
        }
        if (local instanceof ShapeDefinition) {
            return ((ShapeDefinition) local).getDefaultValue();
        }
        if (local instanceof Function0) {
            return ((Function0) local).invoke();
        }
        throw new IllegalStateException("CompositionLocal " + local + " not present");
    }

    public final Object get(Object local) {
        return read(local);
    }

    /** A map with the given locals (pairs of local, value) provided on top of these. */
    public final PersistentCompositionLocalMap plus(Object[] localsAndValues) {
        HashMap<Object, Object> map = new HashMap<>(values);
        for (int i = 0; i + 1 < localsAndValues.length; i += 2) {
            map.put(localsAndValues[i], localsAndValues[i + 1]);
        }
        return new PersistentCompositionLocalMap(map);
    }
}
