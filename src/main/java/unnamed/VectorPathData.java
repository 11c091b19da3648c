/*
 * Describes one path as final fields set once. Apart from pathFillType, each field has a mutable
 * namesake in VPath, where changing it needs the matching dirty flag.
 */
package unnamed;

import android.graphics.Path;
import java.util.List;

/** A path of a vector image's description (see VPath for the fields). */
public final class VectorPathData {
    public final List pathData;
    public final Path.FillType pathFillType;
    public final BrushSpec fill;
    public final float fillAlpha;
    public final BrushSpec stroke;
    public final float strokeAlpha;
    public final float strokeLineWidth;
    public final int strokeLineCap;
    public final int strokeLineJoin;
    public final float strokeLineMiter;
    /**
     * Trim values are fractions of the path's length; VPath draws the whole path unchanged when
     * start is 0 and end is 1, whatever the offset.
     */
    public final float trimPathStart;
    public final float trimPathEnd;
    public final float trimPathOffset;

    /**
     * Nothing is checked or copied: pathData and the brushes are stored as given.
     */
    public VectorPathData(List pathData, Path.FillType pathFillType, BrushSpec fill, float fillAlpha, BrushSpec stroke,
            float strokeAlpha, float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter,
            float trimPathStart, float trimPathEnd, float trimPathOffset) {
        this.pathData = pathData;
        this.pathFillType = pathFillType;
        this.fill = fill;
        this.fillAlpha = fillAlpha;
        this.stroke = stroke;
        this.strokeAlpha = strokeAlpha;
        this.strokeLineWidth = strokeLineWidth;
        this.strokeLineCap = strokeLineCap;
        this.strokeLineJoin = strokeLineJoin;
        this.strokeLineMiter = strokeLineMiter;
        this.trimPathStart = trimPathStart;
        this.trimPathEnd = trimPathEnd;
        this.trimPathOffset = trimPathOffset;
    }
}
