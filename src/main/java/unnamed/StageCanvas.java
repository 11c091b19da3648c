package unnamed;

import kotlin.Unit;

/**
 * The pocket body's stage behind its parts: the cord from the display down to the remote, drawn
 * between the two parts' placed bounds (read from the states the parts write when placed).
 */
public final class StageCanvas implements Func1 {
    final float scale;
    final MutableValue remote;
    final MutableValue display;
    final MutableValue stageSize;
    final byte kind;

    public StageCanvas(float scale, MutableValue remote, MutableValue display, MutableValue stageSize, byte kind) {
        this.scale = scale;
        this.remote = remote;
        this.display = display;
        this.stageSize = stageSize;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        Object from = display.getValue(), to = remote.getValue();
        if (from instanceof Bounds && to instanceof Bounds) {
            DrawContext d = (DrawContext) scope;
            Bounds a = (Bounds) from, b = (Bounds) to;
            float ax = (a.left + a.right) / 2, ay = a.bottom, bx = (b.left + b.right) / 2, by = b.top;
            android.graphics.Path cord = new android.graphics.Path();
            cord.moveTo(ax, ay);
            cord.cubicTo(ax, (ay + by) / 2 + d.toPx(20.0f * scale), bx, (ay + by) / 2 - d.toPx(20.0f * scale), bx, by);
            d.path(new AndroidPath(cord), ColorConstants.BODY_DARK, null, 1.0f, new StrokeStyle(d.toPx(1.5f * scale), 4.0f, 1, 1, null, 0));
        }
        return Unit.INSTANCE;
    }
}
