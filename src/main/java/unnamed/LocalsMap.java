package unnamed;

import java.util.HashMap;

/** CompositionLocalMap as TapeDeckUi and DeckComposable name it. */
public abstract class LocalsMap extends LocalMap {
    LocalsMap(HashMap<Object, Object> values) {
        super(values);
    }
}
