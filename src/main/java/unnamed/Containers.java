package unnamed;

/** Box(modifier, contentAlignment, content) as SaveCancelButtons names it (Layouts.box does it). */
public final class Containers {
    private Containers() {
    }

    public static void box(Modifier modifier, Object alignment, Object content, Object composer, int changed, int defaults) {
        Layouts.box(modifier, alignment, content, (Composer) composer, changed, defaults);
    }
}
