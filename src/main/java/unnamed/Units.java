package unnamed;

/** Text-size helpers under the name SaveCancelButtons and TapeDeckUi use (see TextUnits). */
public final class Units {
    public static long sp(int value) {
        return TextUnits.sp(value);
    }

    public static long spOf(double value) {
        return TextUnits.sp(value);
    }

    public static long textUnit(float value, long type) {
        return TextUnits.pack(value, type);
    }

    /** A round lamp of size dp: lit red-orange while on, dark while off (bit 4 of defaults: no modifier). */
    public static void indicator(boolean on, float size, Object modifier, Object composer, int changed, int defaults) {
        Modifier base = (defaults & 4) != 0 || modifier == null ? IdentityModifier.INSTANCE : (Modifier) modifier;
        ColorUtils.drawCanvas(SizeModifiers.size(base, size), (Callback) scope -> {
            DrawContext c = (DrawContext) scope;
            float r = Angle.minDimension(c.drawSize) / 2.0f;
            c.circle(on ? ColorUtils.fromArgb(0xFFFF5722L) : ColorUtils.fromArgb(0xFF3A2A24L), null, r, c.getCenter(), 1.0f, null);
            c.circle(Color.copy(Color.WHITE, on ? 0.45f : 0.12f, 0.0f, 0.0f, 0.0f, 14), null, r * 0.35f,
                    AlphaUtil.minus(c.getCenter(), Bounds.pack(r * 0.3f, r * 0.3f)), 1.0f, null);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }
}
