package unnamed;

import java.util.List;

/** Compose and collection helpers under the name TapeDeckUi calls them. */
public final class Helpers {
    private Helpers() {
    }

    public static UiModifier materialize(Object composer, Modifier modifier) {
        return (UiModifier) ComposedModifiers.materialize((Composer) composer, modifier);
    }

    public static List listOf(Object[] items) {
        return Lists.listOf(items);
    }
}
