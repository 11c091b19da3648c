package unnamed;

import java.util.LinkedHashMap;

/** Named properties of an inspected element, in the order they were set. */
public final class InspectorProperties extends LinkedHashMap<String, Object> {
    public final void set(Object value, String name) {
        put(name, value);
    }
}
