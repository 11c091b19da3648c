package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A semantics configuration: the properties the semantics blocks of one layout node set (content
 * description, role, click and custom actions...), and how it merges with its subtree.
 */
public class PointerState implements PointerStateReceiver, SemanticsReceiver, AccessibilityTarget {
    public final Map<Object, Object> properties = new LinkedHashMap<>();
    public boolean mergeDescendants;
    /** Set on a configuration that a merging node started. */
    public boolean merging;
    /** Set when a node cleared the semantics of its children. */
    public boolean clearing;

    @Override
    public void set(Object key, Object value) {
        properties.put(key, value);
    }

    public Object get(Object key) {
        return properties.get(key);
    }

    public boolean contains(Object key) {
        return properties.containsKey(key);
    }

    /** Adds other's properties where this has none (a merged child's). */
    public void mergeChild(PointerState other) {
        for (Map.Entry<Object, Object> e : other.properties.entrySet()) {
            properties.putIfAbsent(e.getKey(), e.getValue());
        }
    }

    @Override
    public String toString() {
        return "SemanticsConfiguration" + properties;
    }
}
