package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

/**
 * Paints a tape on an android Canvas for the media session artwork and the home-screen widget: the
 * shell, the paper label with the title and side, and the window with the two tape packs (the left
 * one emptying with progress) and, when asked, the reel hubs.
 */
public class TapePainter {
    public final Context context;
    /** The label lettering (a condensed face), made on first use. */
    public final LazyValue typeface = new LazyValue(() -> Typeface.create("sans-serif-condensed", Typeface.BOLD));

    public TapePainter(Context context) {
        this.context = context;
    }

    public static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        return paint;
    }

    public static Paint strokePaint(float width, int color) {
        Paint paint = fillPaint(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        return paint;
    }

    public void draw(Canvas canvas, RectF rect, LibraryTape tape, ShapeKind side, float progress, boolean reels) {
        float w = rect.width(), h = rect.height(), corner = w * 0.038f;
        canvas.drawRoundRect(rect, corner, corner, fillPaint(0xFF2B2B30));
        RectF label = new RectF(rect.left + w * 0.06f, rect.top + h * 0.08f, rect.right - w * 0.06f, rect.top + h * 0.68f);
        canvas.drawRoundRect(label, corner, corner, fillPaint(0xFFF2EEE4));
        Paint text = fillPaint(0xFF1C1C1E);
        text.setTypeface((Typeface) typeface.getValue());
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(h * 0.08f);
        canvas.drawText(tape.title, label.centerX(), label.top + h * 0.12f, text);
        text.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(side.name(), label.left + w * 0.03f, label.top + h * 0.12f, text);
        RectF window = new RectF(rect.left + w * 0.22f, rect.top + h * 0.3f, rect.right - w * 0.22f, rect.top + h * 0.56f);
        float wr = window.height() / 2;
        canvas.drawRoundRect(window, wr, wr, fillPaint(0xFF0E0E10));
        float hub = wr * 0.44f, full = wr * 0.96f, cy = window.centerY();
        float left = window.left + wr, right = window.right - wr;
        Paint pack = fillPaint(0xFF4A2E1E);
        canvas.drawCircle(left, cy, hub + (full - hub) * (1 - progress), pack);
        canvas.drawCircle(right, cy, hub + (full - hub) * progress, pack);
        if (reels) {
            Paint spokes = strokePaint(hub * 0.25f, 0xFFE6E6E6);
            canvas.drawCircle(left, cy, hub * 0.8f, spokes);
            canvas.drawCircle(right, cy, hub * 0.8f, spokes);
        }
        canvas.drawRoundRect(rect, corner, corner, strokePaint(w * 0.008f, 0x33FFFFFF));
    }
}
