package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Labels measured and drawn the way the painters do it (TextLayouter.measure, TextDrawing.drawText). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextLabelTest {
    private static final Canvas2 DENSITY = new Canvas2() {
        @Override
        public float getDensity() {
            return 2.0f;
        }

        @Override
        public float getFontScale() {
            return 1.0f;
        }
    };

    private static TextStyle style(int sp) {
        // Colour, size, weight and family given, as ChartPainter builds its label style.
        return new TextStyle(Color.BLACK, TextUnits.sp(sp), WeightValue.BOLD, null, FontFamily.DEFAULT, 0L, null, 0, 0L, 0xFFFFD8);
    }

    @Test
    public void labelGrowsWithItsFontSizeAndIsReusedForEqualInputs() {
        TextLayouter layouter = new TextLayouter(FontResolver.PLATFORM, DENSITY, LayoutDirection.Ltr);
        MeasuredText small = TextLayouter.measure(layouter, "HEAD CARRIAGE", style(12));
        MeasuredText large = TextLayouter.measure(layouter, "HEAD CARRIAGE", style(24));
        assertTrue((int) (large.size >> 32) > (int) (small.size >> 32) * 3 / 2);
        assertTrue((int) large.size > (int) small.size * 3 / 2);
        // The same text and style give the cached layout; another colour gives a new one.
        assertSame(small, TextLayouter.measure(layouter, "HEAD CARRIAGE", style(12)));
        assertNotSame(small, TextLayouter.measure(layouter, "HEAD CARRIAGE",
                TextStyleSpec.copy(style(12), Color.WHITE, 0L, null, 0L, 0xFFFFFE)));
    }

    @Test
    public void labelTextShowsWhereItIsDrawn() {
        TextLayouter layouter = new TextLayouter(FontResolver.PLATFORM, DENSITY, LayoutDirection.Ltr);
        MeasuredText label = TextLayouter.measure(layouter, "AM", style(20));
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0xFFFFFFFF);
        long size = (long) Float.floatToRawIntBits(200f) << 32 | Float.floatToRawIntBits(100f) & 0xffffffffL;
        DrawContext scope = new DrawContext(canvas, size, 2.0f, 1.0f, LayoutDirection.Ltr);
        TextDrawing.drawText(scope, label, (long) Float.floatToRawIntBits(100f) << 32 | Float.floatToRawIntBits(10f) & 0xffffffffL);
        int width = (int) (label.size >> 32);
        int height = (int) label.size;
        int ink = 0;
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                if ((bitmap.getPixel(x, y) & 0xff) < 128) {
                    assertTrue(x >= 100 && x < 100 + width && y >= 10 && y < 10 + height);
                    ink++;
                }
            }
        }
        assertTrue(ink > 50);
        assertEquals(0xFFFFFFFF, bitmap.getPixel(50, 50));
    }
}
