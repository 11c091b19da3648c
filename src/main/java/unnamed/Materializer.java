package unnamed;

/** Modifier materialization as ComposeHelpers names it (ui's ModifierOps.materialize). */
public final class Materializer {
    private Materializer() {
    }

    public static UiModifier materialize(Object composer, Object modifier) {
        return ModifierOps.materialize((Composer) composer, (Modifier) modifier);
    }
}
