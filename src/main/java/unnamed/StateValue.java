package unnamed;

import android.util.SparseArray;

/** A graph of routes (OperationTask's builder): each route is registered under its source's id. */
public class StateValue {
    /** The arguments of a route that declares none. */
    public static final Object defaultValue = java.util.Collections.emptyMap();

    public final Routes registry = new Routes();

    /** The routes by id; a later registration under the same id replaces the earlier one. */
    public static final class Routes {
        public final SparseArray<Object> byId = new SparseArray<>();

        public void register(int id, Object route) {
            byId.put(id, route);
        }
    }
}
