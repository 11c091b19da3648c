/*
 * Stores either linear endpoints or a radial centre and radius, and applyTo turns them into an
 * Android Shader for a given packed size at draw time.
 */
package unnamed;

import android.graphics.Paint;
import java.util.List;

/**
 * A gradient brush. (colors, stops, start, end) is linear; (colors, center, radius) is radial.
 * Colours are boxed Color objects; stops are Floats or null for even spacing. As in Compose, an
 * infinite coordinate runs to the draw size, an unspecified centre is the size's centre and an
 * infinite radius is half its shorter side.
 */
public final class Gradient implements BrushSpec, GradientBrush, LinearGradient, RadialBrush, SweepGradient, ShaderBrush, VerticalGradientBrush, PaintBrush {
    public final List colors;
    public final List stops;
    public final boolean radial;
    public final long start;
    public final long end;
    public final float radius;

    public Gradient(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.radial = false;
        this.start = start;
        this.end = end;
        this.radius = 0.0f;
    }

    public Gradient(List colors, long center, float radius) {
        this.colors = colors;
        this.stops = null;
        this.radial = true;
        this.start = center;
        this.end = center;
        this.radius = radius;
    }

    @Override
    public final void applyTo(long size, Paint paint, float alpha) {
        // Each boxed Color becomes an ARGB int; stops, when present, must be as many as the
        // colours.
        int n = this.colors.size();
        int[] argb = new int[n];
        for (int i = 0; i < n; i++) {
            argb[i] = Color.toArgb(((Color) this.colors.get(i)).value);
        }
        float[] positions = null;
        if (this.stops != null) {
            positions = new float[n];
            for (int i = 0; i < n; i++) {
                positions[i] = ((Number) this.stops.get(i)).floatValue();
            }
        }
        // size packs width in the high 32 bits and height in the low, both as float bits; e.g.
        // 100×40 gives width 100, height 40.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        android.graphics.Shader shader;
        if (this.radial) {
            float cx = Float.intBitsToFloat((int) (this.start >> 32));
            float cy = Float.intBitsToFloat((int) this.start);
            // NaN bits mark an unspecified centre.
            if (Float.isNaN(cx) || Float.isNaN(cy)) {
                cx = width / 2.0f;
                cy = height / 2.0f;
            }
            float r = Float.isInfinite(this.radius) ? Math.min(width, height) / 2.0f : this.radius;
            // RadialGradient needs at least two colours, so a single colour is doubled into a flat
            // fill.
            if (n == 1) {
                argb = new int[] {argb[0], argb[0]};
            }
            // A zero or negative radius is raised to Float.MIN_VALUE, since the platform rejects
            // non-positive radii.
            shader = new android.graphics.RadialGradient(cx, cy, r > 0 ? r : Float.MIN_VALUE, argb, positions,
                    android.graphics.Shader.TileMode.CLAMP);
        } else {
            shader = new android.graphics.LinearGradient(resolve(this.start >> 32, width), resolve(this.start, height),
                    resolve(this.end >> 32, width), resolve(this.end, height), argb, positions,
                    android.graphics.Shader.TileMode.CLAMP);
        }
        // An opaque black colour leaves the paint's alpha alone to scale the shader; alpha 0.5
        // gives 128.
        paint.setColor(0xFF000000);
        paint.setAlpha(Math.round(alpha * 255));
        paint.setShader(shader);
    }

    private static float resolve(long bits, float extent) {
        // Infinite coordinates resolve to the full extent, e.g. an end of infinity with height 300
        // becomes 300.
        float v = Float.intBitsToFloat((int) bits);
        return Float.isInfinite(v) ? extent : v;
    }
}
