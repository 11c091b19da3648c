package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

import kotlin.Unit;

/**
 * background(color at alpha, a rectangle with corners of radius dp) as the deck screens call it, and
 * Modifier.border (NodeUtils.border, DeckWidgets.border and DistinctAndBorderOps.o hand on to it).
 */
public final class Borders {
    private Borders() {
    }

    public static UiModifier background(Modifier modifier, long color, float alpha, float radius) {
        return Backgrounds.background(modifier, Color.copy(color, alpha, 0f, 0f, 0f, 14),
                radius == 0f ? Backgrounds.RECT : new RoundedShape(radius, radius, radius, radius));
    }

    /** A border of the width (dp) in the colour along the shape's outline, drawn behind the content. */
    public static UiModifier border(Modifier modifier, float width, long color, Shape shape) {
        return ModifierOps.drawBehind(modifier, (kotlin.jvm.functions.Function1) scope -> {
            DrawContext d = (DrawContext) scope;
            float w = d.toPx(width);
            Outline outline = shape.createOutline(d.getSize(), d.getLayoutDirection(), (DensityConverter) d);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(w);
            paint.setColor(Color.toArgb(color));
            android.graphics.Canvas canvas = d.getCanvas().nativeCanvas;
            if (outline.shape != null) {
                canvas.drawPath(outline.shape, paint);
            } else {
                Bounds r = outline.rect;
                float radius = Float.intBitsToFloat((int) (outline.radius >> 32));
                canvas.drawRoundRect(new RectF(r.left + w / 2, r.top + w / 2, r.right - w / 2, r.bottom - w / 2), radius, radius, paint);
            }
            return Unit.INSTANCE;
        });
    }
}
