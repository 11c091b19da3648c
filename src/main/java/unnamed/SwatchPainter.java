/*
 * Draws a rectangle the size of the draw scope in the captured colour, reading the colour's value
 * through a cast to Color.
 */
package unnamed;

import kotlin.Unit;

/** Fills a swatch with its colour. */
public final class SwatchPainter implements Func1 {
    final ColorValue color;
    final byte kind;

    public SwatchPainter(ColorValue color, byte kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawContext d = (DrawContext) scope;
        d.rect(((Color) color).value, null, 0L, d.getSize(), 0L, 1.0f, null);
        return Unit.INSTANCE;
    }
}
