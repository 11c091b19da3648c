package unnamed;

/**
 * Minified WindowInsetsHolder as CoverArtUtils calls it: k(composer) is the current holder (what
 * InsetOps.current gives; its class extends x82 and sets l), l its safe-drawing insets. q is
 * Modifier.shadow(elevation dp, shape), merged into this class.
 */
public abstract class x82 {
    public Object l;

    public static x82 k(Object composer) {
        return (x82) InsetOps.current(composer);
    }

    public static UiModifier q(Object modifier, float elevation, Object shape) {
        return ModifierEffects.shadow((Modifier) modifier, elevation, shape);
    }
}
