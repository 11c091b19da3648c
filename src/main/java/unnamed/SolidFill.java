/*
 * Sets a Paint to one packed colour and clears any shader; the alpha argument scales the colour's
 * own alpha.
 */
package unnamed;

import android.graphics.Paint;

/** A brush of one colour. */
public final class SolidFill implements BrushSpec {
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }

    @Override
    public final void applyTo(long size, Paint paint, float alpha) {
        int argb = Color.toArgb(this.color);
        paint.setShader(null);
        // Example: an alpha byte of 0xFF at alpha 0.5 gives round(127.5) = 128 (0x80), and the RGB
        // bits are kept.
        paint.setColor(alpha >= 1.0f ? argb : (argb & 0xffffff) | Math.round((argb >>> 24) * alpha) << 24);
    }
}
