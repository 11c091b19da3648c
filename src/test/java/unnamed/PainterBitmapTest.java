package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** First-commit painters drawn through the draw scope into a Bitmap, pixels checked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PainterBitmapTest {
    private static Bitmap paint(Callback painter, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0xFFFFFFFF);
        long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        painter.invoke(new DrawContext(canvas, size, 1.0f, 1.0f, LayoutDirection.Ltr));
        return bitmap;
    }

    @Test
    public void sliderBarsKeepFullColourOnlyAtTheActiveBar() {
        // 18 bars of 10 px in 180 px; fraction 0.5 makes bar 8 (x 82..88) active and full height.
        Bitmap bitmap = paint(new SliderPainter(0.5f, false, Color.fromArgb(0xFFFF0000L)), 180, 100);
        assertEquals(0xFFFF0000, bitmap.getPixel(85, 2));
        assertEquals(0xFFFF0000, bitmap.getPixel(85, 98));
        // Bar 0 is faded to 14 % alpha over white and shorter: white above it, pale red at its foot.
        int faded = bitmap.getPixel(5, 98);
        assertEquals(0xFF, faded >> 16 & 0xff);
        assertTrue((faded & 0xff) > 200 && (faded & 0xff) < 235);
        assertEquals(0xFFFFFFFF, bitmap.getPixel(5, 2));
        // Gaps between bars stay unpainted.
        assertEquals(0xFFFFFFFF, bitmap.getPixel(80, 98));
    }
}
