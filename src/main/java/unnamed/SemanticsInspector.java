package unnamed;

import java.util.Map;

/** Lists a semantics configuration's properties in an inspector info. */
public final class SemanticsInspector {
    private SemanticsInspector() {
    }

    public static void inspect(InspectorInfo info, PointerState config) {
        for (Map.Entry<Object, Object> e : config.properties.entrySet()) {
            info.properties.set(e.getValue(), String.valueOf(e.getKey()));
        }
    }
}
