/*
 * Serves two callbacks chosen by constructor: kind 0 draws a square play toggle into a
 * DrawContext, and kind 1 sets accessibility semantics on a PointerHandler. The drawing reads the
 * boolean state twice, once to sink the face and once to darken it, and draws a dot when latched.
 * Each canvas translate is undone in a finally block, so the canvas offset returns to its start
 * even if drawing throws.
 */
package unnamed;

import kotlin.Unit;

public final class PlayToggleDrawer implements Callback {

    public final byte kind;
    public final ReadableState state;
    public final boolean latched;
    public final Object payload;

    public PlayToggleDrawer(MutableState mutableState, boolean z, TransportKey statusIcon) {
        this.kind = (byte) 0;
        this.state = mutableState;
        this.latched = z;
        this.payload = statusIcon;
    }

    public PlayToggleDrawer(boolean z, MutableState mutableState, MutableState mutableState2) {
        this.kind = (byte) 1;
        this.latched = z;
        this.state = mutableState;
        this.payload = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.payload;
        ReadableState readableState = this.state;
        boolean z = this.latched;
        switch (b) {
            case 0: {
                TransportKey statusIcon = (TransportKey) obj2;
                DrawContext drawContext = (DrawContext) obj;
                drawContext.getClass();
                // Every size below is a fraction of f; with f = 100 the corner is 14, the sink 4,
                // the button 100 by 94, the icon 56 at (22, 19), its shadow at (22, 20.2), and the
                // dot has radius 6.
                float f = Angle.fromSize(drawContext.getSize());
                float corner = 0.14f * f;
                // Float pairs are packed into a long: x in the high 32 bits, y in the low 32 bits
                long cornerRadius = (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL;
                // Sinks the face by 4% of f while the state reads true.
                float f2 = ((Boolean) readableState.getValue()).booleanValue() ? 0.04f * f : 0.0f;
                long dark = Color.DARK;
                long shadowColor = Color.copy(dark, 0.45f, 0.0f, 0.0f, 0.0f, 14);
                float dotRadius = f * 0.06f;
                // The drop shadow sits 6% of f below the face and is drawn before the sink
                // translate, so it does not move when the face sinks.
                long shadowOffset = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(dotRadius) & 0xffffffffL;
                float height = f * 0.94f;
                long buttonSize = (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                DrawContext.drawRoundedRect(drawContext, shadowColor, shadowOffset, buttonSize, cornerRadius, null, 240);
                ((RecorderState) drawContext.getCanvasState().recorder).translate(0.0f, f2);
                try {
                    DrawContext.drawPath(drawContext, GradientFactory.linear(0.0f, 0.0f, 14, Lists.asList(new Color[]{new Color(ColorUtils.opaque(4283783261L)), new Color(ColorUtils.opaque(4281217075L)), new Color(ColorUtils.opaque(4280493094L))})), 0L, buttonSize, cornerRadius, null, 242);
                    long light = Color.LIGHT;
                    DrawContext.drawRoundedRect(drawContext, Color.copy(light, 0.22f, 0.0f, 0.0f, 0.0f, 14), 0L, buttonSize, cornerRadius, new StrokeStyle(f * 0.025f, 0.0f, 0, 0, null, 30), 226);
                    if (((Boolean) readableState.getValue()).booleanValue()) {
                        DrawContext.drawRoundedRect(drawContext, Color.copy(dark, 0.25f, 0.0f, 0.0f, 0.0f, 14), 0L, buttonSize, cornerRadius, null, 242);
                    }
                    float iconSize = 0.56f * f;
                    float iconY = (height - iconSize) / 2.0f;
                    long iconOffset = (long) Float.floatToRawIntBits((f - iconSize) / 2.0f) << 32 | Float.floatToRawIntBits(iconY) & 0xffffffffL;
                    // Unpacks the icon offset: the high 32 bits hold x, the low 32 bits hold y.
                    int xBits = (int) (iconOffset >> 32);
                    float shadowX = Float.intBitsToFloat(xBits);
                    int yBits = (int) (iconOffset & 0xffffffffL);
                    // The icon shadow is drawn 1.2% of f lower than the icon.
                    float shadowY = 0.012f * f + Float.intBitsToFloat(yBits);
                    ((RecorderState) drawContext.getCanvasState().recorder).translate(shadowX, shadowY);
                    try {
                        ComposeHelpers.drawStatusIcon(drawContext, statusIcon, iconSize, Color.copy(light, 0.18f, 0.0f, 0.0f, 0.0f, 14));
                    } finally {
                        ((RecorderState) drawContext.getCanvasState().recorder).translate(-shadowX, -shadowY);
                    }
                    float iconX = Float.intBitsToFloat(xBits);
                    float iconTop = Float.intBitsToFloat(yBits);
                    ((RecorderState) drawContext.getCanvasState().recorder).translate(iconX, iconTop);
                    try {
                        ComposeHelpers.drawStatusIcon(drawContext, statusIcon, iconSize, ColorConstants.HIGHLIGHT);
                    } finally {
                        ((RecorderState) drawContext.getCanvasState().recorder).translate(-iconX, -iconTop);
                    }
                    if (z) {
                        // Marks the latched state with a dot near the top-right corner, at (0.84f,
                        // 0.16f).
                        DrawContext.drawCircle(drawContext, ColorConstants.SHADOW, dotRadius, (long) Float.floatToRawIntBits(0.84f * f) << 32 | Float.floatToRawIntBits(0.16f * f) & 0xffffffffL, null, 120);
                    }
                } finally {
                    ((RecorderState) drawContext.getCanvasState().recorder).translate(-0.0f, -f2);
                }
                return unit;
            }
            default:
                // Kind 1 is the only kind that reaches here, since the constructors set only 0 or
                // 1.
                MutableState mutableState = (MutableState) readableState;
                MutableState mutableState2 = (MutableState) obj2;
                PointerHandler pointerHandler = (PointerHandler) obj;
                pointerHandler.getClass();
                Labeler.setRole(pointerHandler, 0);
                Labeler.setContentDescription(pointerHandler, "PLAY");
                // Adds a "latched" state description only when latched; the click action receives
                // both states and the latched flag.
                if (z) {
                    Labeler.setStateDescription(pointerHandler, "latched");
                }
                Labeler.onClick(pointerHandler, "Toggle", new ClickAction((byte) 1, mutableState, mutableState2, z));
                return unit;
        }
    }
}
