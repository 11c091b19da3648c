/*
 * Mutable holder of density, layout direction, canvas and packed size, with value equality over
 * all four fields. The size is compared through Angle.isEqual and formatted through Angle.format.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DrawParams {
    public DensityConverter density;
    public LayoutDirection layoutDirection;
    public long size;
    public Shader canvas;

    @Override
    public final String toString() {
        DensityConverter density = this.density;
        LayoutDirection layoutDirection = this.layoutDirection;
        Shader canvas = this.canvas;
        String sizeText = Angle.format(this.size);
        return "DrawParams(density=" + density + ", layoutDirection=" + layoutDirection + ", canvas=" + canvas + ", size=" + sizeText + ')';
    }

    @Override
    public final int hashCode() {
        int densityHash = this.density.hashCode();
        int directionHash = this.layoutDirection.hashCode();
        int canvasHash = this.canvas.hashCode();
        // Standard 31-multiplier chain: ((density*31 + direction)*31 + canvas)*31 + hash of size.
        return (canvasHash + (directionHash + densityHash * 31) * 31) * 31 + Long.hashCode(this.size);
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise every field must match.
        if (this != other) {
           if (other instanceof DrawParams) {
              DrawParams params = (DrawParams)other;
              if (Intrinsics.areEqual(this.density, params.density) && this.layoutDirection == params.layoutDirection && Intrinsics.areEqual(this.canvas, params.canvas) && Angle.isEqual(this.size, params.size)) {
                 return true;
              }
           }

           return false;
        } else {
           return true;
        }
    }


}
