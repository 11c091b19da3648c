package unnamed;

import java.util.WeakHashMap;

/** The insets holder (InsetOps) of each host view. */
public final class InsetsRegistry {
    public static final WeakHashMap VIEWS = new WeakHashMap();

    private InsetsRegistry() {
    }
}
