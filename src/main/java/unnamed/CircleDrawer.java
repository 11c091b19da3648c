package unnamed;

/** Helpers under a merged name: the deck's state flow, a padding modifier and kotlinx's hex address of an object. */
public final class CircleDrawer {
    private CircleDrawer() {
    }

    // The deck's MutableStateFlow (plumb-a's StateFlowHolder: real kotlinx MutableStateFlow + runtime's state names).
    public static StateFlowHolder createState(Object value) {
        return new StateFlowHolder(value);
    }

    /** Modifier.padding(horizontal, vertical) in dp (foundation's Paddings). */
    public static UiModifier padding(Modifier modifier, float horizontal, float vertical) {
        return Paddings.padding(modifier, horizontal, vertical);
    }

    public static String getHexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    /** A canvas of the modifier's size with a circle outline (stroke width dp) while enabled (DrawAction kind 1). */
    public static void draw(boolean enabled, float strokeWidth, Modifier modifier, Composer composer, int changed) {
        ColorUtils.drawCanvas(modifier, (Callback) scope -> {
            if (enabled) {
                DrawContext c = (DrawContext) scope;
                float stroke = c.toPx(strokeWidth);
                c.circle(Color.copy(Color.WHITE, 0.6f, 0.0f, 0.0f, 0.0f, 14), null,
                        Angle.minDimension(c.getSize()) / 2 - stroke / 2, c.getCenter(), 1.0f, new StrokeStyle(stroke, 0.0f, 0, 0, null, 30));
            }
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }
}
