package unnamed;

/**
 * Minified WindowInsetsHolder as CoverArtUtils calls it: current(composer) is the current holder (what
 * InsetOps.current gives; its class extends WindowInsetsHolder and sets l), l its safe-drawing insets. shadow is
 * Modifier.shadow(elevation dp, shape), merged into this class.
 */
public abstract class WindowInsetsHolder {
    public Object l;

    public static WindowInsetsHolder current(Object composer) {
        return (WindowInsetsHolder) InsetOps.current(composer);
    }

    public static UiModifier shadow(Object modifier, float elevation, Object shape) {
        return ModifierEffects.shadow((Modifier) modifier, elevation, shape);
    }
}
