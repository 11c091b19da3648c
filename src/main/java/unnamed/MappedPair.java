/*
 * Represents one ElementMap entry whose setValue changes both this entry's value and the backing
 * map. Equality and hashing compare key and value, so this entry equals any Map.Entry holding
 * equal ones.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/** A map entry of an ElementMap: setValue puts the new value into the map too. */
public final class MappedPair implements Map.Entry {
    public final ElementMap map;
    public final Object key;
    private Object value;

    public MappedPair(ElementMap map, Object key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        Object old = value;
        value = newValue;
        // Without this put the new value would exist only in this entry, and the map would keep
        // the old one.
        map.put(key, newValue);
        return old;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map.Entry && Objects.equals(key, ((Map.Entry) other).getKey())
                && Objects.equals(value, ((Map.Entry) other).getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
