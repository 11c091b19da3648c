package unnamed;

import java.util.HashMap;

/** CompositionLocalMap as DeckPanels and MaintenanceBenchScreen name it. */
public abstract class LocalMap extends CompositionLocalMap {
    LocalMap(HashMap<Object, Object> values) {
        super(values);
    }
}
