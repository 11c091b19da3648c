package unnamed;

/** Composition locals the host view provides at the root: density, layout direction, fonts. */
public final class UiLocals {
    public static final ShapeDefinition DENSITY = new ShapeDefinition(() -> {
        throw new IllegalStateException("CompositionLocal LocalDensity not present");
    }, (byte) 1);
    public static final ShapeDefinition DIRECTION = new ShapeDefinition(() -> LayoutDirection.Ltr, (byte) 1);
    public static final ShapeDefinition FONTS = new ShapeDefinition(() -> {
        throw new IllegalStateException("CompositionLocal LocalFontFamilyResolver not present");
    }, (byte) 1);

    private UiLocals() {
    }

    /** The value provided for key in locals (a CompositionLocalMap), or null when none is. */
    static Object read(Object locals, Object key) {
        if (locals instanceof CompositionLocalMap && ((CompositionLocalMap) locals).values.containsKey(key)) {
            return ((CompositionLocalMap) locals).values.get(key);
        }
        return null;
    }
}
