package unnamed;

import android.graphics.Paint;

/** A brush: sets a paint's colour or shader for a draw of the given scope size (packed floats). */
public interface BrushSpec {
    void applyTo(long size, Paint paint, float alpha);
}
