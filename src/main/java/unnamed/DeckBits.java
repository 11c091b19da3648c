package unnamed;

import kotlin.Unit;

/** Text units and the small round controls of the deck bodies: lamp, talk button, volume slider. */
public final class DeckBits {
    private DeckBits() {
    }

    /** A packed TextUnit of the value in the type (1L << 32 sp, 2L << 32 em). */
    public static long textUnit(float value, long type) {
        return TextUnits.pack(value, type);
    }

    public static long sp(int value) {
        return TextUnits.sp(value);
    }

    public static long em(double value) {
        return TextUnits.emFromDouble(value);
    }

    /** The play lamp: a round light, lit in the theme's accent while on, dark otherwise. Defaults: bit 2 modifier. */
    public static void lamp(boolean lit, float size, Modifier modifier, Composer composer, int changed, int defaults) {
        long accent = ((DeckTheme) composer.consume(DeckThemeLocal.CURRENT)).accent;
        Modifier base = (defaults & 4) != 0 || modifier == null ? IdentityModifier.INSTANCE : modifier;
        ColorUtils.drawCanvas(Tags.testTag(Mods.size(base, size), lit ? "lamp_on" : "lamp_off"), (Callback) s -> {
            DrawContext d = (DrawContext) s;
            float r = Angle.minDimension(d.getSize()) / 2.0f;
            d.circle(Color.copy(Color.BLACK, 0.5f, 0.0f, 0.0f, 0.0f, 14), null, r, d.getCenter(), 1.0f, null);
            d.circle(lit ? accent : Color.copy(accent, 0.2f, 0.0f, 0.0f, 0.0f, 14), null, r * 0.75f, d.getCenter(), 1.0f, null);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** The TALK (mute) key: ComposeHelpers' talk key, lit while muted. Defaults: bit 3 modifier. */
    public static void talkButton(boolean muted, float size, Func0 onClick, Modifier modifier, Composer composer, int changed,
            int defaults) {
        ComposeHelpers.talkKey(muted, size, onClick::invoke, modifier, composer, changed, defaults);
    }

    /** The volume slider: ComposeHelpers' volume wheel, live while not muted; a tap mutes, each step ticks. */
    public static void volumeSlider(int volume, boolean muted, float width, float height, kotlin.jvm.functions.Function1 onVolume,
            kotlin.jvm.functions.Function0 onMute, kotlin.jvm.functions.Function0 onDetent, Modifier modifier, Composer composer,
            int changed) {
        ComposeHelpers.volumeWheel(volume, !muted, width, height, onVolume::invoke, onMute::invoke, onDetent::invoke, modifier,
                composer, changed);
    }

    /**
     * The round volume knob: the volume wheel at the knob's size, live while not muted. Defaults:
     * bit 6 modifier, bit 7 colour (the wheel takes the theme's accent).
     */
    public static void volumeKnob(int volume, boolean muted, float size, kotlin.jvm.functions.Function1 onVolume,
            kotlin.jvm.functions.Function0 onMute, kotlin.jvm.functions.Function0 onDetent, Modifier modifier, Object color,
            Object composer, int changed, int defaults) {
        ComposeHelpers.volumeWheel(volume, !muted, size, size, onVolume::invoke, onMute::invoke, onDetent::invoke,
                (defaults & 64) != 0 ? null : modifier, (Composer) composer, 0);
    }

    /** The long volume wheel (length along, thickness across; vertical stands it upright). */
    public static void volumeWheel(int volume, boolean muted, float length, float thickness, boolean vertical, long color,
            Func1 onVolume, Func0 onMute, Func0 onDetent, Modifier modifier, Composer composer, int changed) {
        ComposeHelpers.volumeWheel(volume, !muted, vertical ? thickness : length, vertical ? length : thickness,
                onVolume::invoke, onMute::invoke, onDetent::invoke, modifier, composer, 0);
    }

    /** A blank plate of a body: a darker inset filling the modifier. */
    public static void blankPanel(Modifier modifier, Composer composer, int changed) {
        Nodes.spacer(composer, Backgrounds.background(Clips.clip(modifier, Shapes.roundedCorner(2.0f)),
                Color.copy(Color.BLACK, 0.25f, 0.0f, 0.0f, 0.0f, 14), Backgrounds.RECT));
    }
}
