package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/** Modifier materialization (ui's ModifierOps) and a fixed-size list view, as SaveCancelButtons names them. */
public final class ComposeMisc {
    private ComposeMisc() {
    }

    public static UiModifier materialize(Object composer, Object modifier) {
        return ModifierOps.materialize((Composer) composer, (Modifier) modifier);
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
