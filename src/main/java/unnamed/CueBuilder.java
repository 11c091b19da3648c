/*
 * Collects cue settings in public mutable fields. build() copies all of them, in order, into a new
 * CueData with a trailing 0 and does not reset them, so repeated calls pass equal arguments.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

public final class CueBuilder {
    /**
     * No initializer, so shearDegrees starts at 0.0f, unlike the other float fields.
     */
    public float shearDegrees;
    public CharSequence text = null;
    public Bitmap bitmap = null;
    public Layout.Alignment textAlignment = null;
    public Layout.Alignment multiRowAlignment = null;
    /**
     * -3.4028235E38f is -Float.MAX_VALUE. It and Integer.MIN_VALUE are the starting values of the
     * numeric fields, and they reach CueData unchanged unless a caller assigns the field first.
     */
    public float line = -3.4028235E38f;
    public int lineType = Integer.MIN_VALUE;
    public int lineAnchor = Integer.MIN_VALUE;
    public float position = -3.4028235E38f;
    public int positionAnchor = Integer.MIN_VALUE;
    public int textSizeType = Integer.MIN_VALUE;
    public float textSize = -3.4028235E38f;
    public float size = -3.4028235E38f;
    public final float bitmapHeight;
    public final boolean windowColorSet;
    public final int windowColor;
    public int verticalType;

    /**
     * bitmapHeight, windowColorSet and windowColor are final, so every built CueData gets these
     * constructor values.
     */
    public CueBuilder() {
        this.bitmapHeight = -3.4028235E38f;
        this.windowColorSet = false;
        this.windowColor = -16777216;
        // verticalType is set here but, unlike the three fields above, can still be reassigned
        // before build().
        this.verticalType = Integer.MIN_VALUE;
    }

    public final CueData build() {
        return new CueData(this.text, this.textAlignment, this.multiRowAlignment, this.bitmap, this.line, this.lineType, this.lineAnchor, this.position, this.positionAnchor, this.textSizeType, this.textSize, this.size, this.bitmapHeight, this.windowColorSet, this.windowColor, this.verticalType, this.shearDegrees, 0);
    }
}
