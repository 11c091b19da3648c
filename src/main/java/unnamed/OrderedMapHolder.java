package unnamed;

import java.util.LinkedHashMap;

/**
 * Holds an insertion-ordered map.
 */
public final class OrderedMapHolder {
    /**
     * Iterates in insertion order; putting an existing key again keeps its original position.
     */
    public final LinkedHashMap map = new LinkedHashMap<>();
}
