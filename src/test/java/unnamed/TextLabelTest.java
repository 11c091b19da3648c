/*
 * Draws the tape status panel into bitmaps of two sizes and measures the bright ink of its time
 * text, checking that it scales with the panel and keeps its place and baseline; a second test
 * checks that measuring the same label and style twice returns the same measured text, while a
 * changed colour gives a new one. Both tests use one density of 1 with font scale 1, so sp and
 * pixels coincide.
 */
package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Labels measured with TextLayouter (StaticLayout) and drawn through the draw scope. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextLabelTest {
    /**
     * With density and font scale both 1, one sp is one pixel, so ink sizes in the bitmap follow
     * the panel size directly.
     */
    private static final DensityConverter DENSITY = new DensityConverter() {
        @Override
        public float getDensity() {
            return 1.0f;
        }

        @Override
        public float getFontScale() {
            return 1.0f;
        }
    };

    private static TextLayouter layouter() {
        return new TextLayouter(FontResolver.PLATFORM, DENSITY, LayoutDirection.Ltr);
    }

    /** Ink box {left, top, right, bottom} of the bright green pixels (the full-colour texts) right of x0. */
    private static int[] statusTimeInk(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The size packs the width's float bits into the upper 32 bits and the height's into the
        // lower 32; the mask keeps the height's sign extension from overwriting the width bits.
        long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        new TapeStatusRenderer(true, TransportMode.PLAYING, ShapeKind.A, Color.fromArgb(0xFF30FF30L), "12:34", layouter())
                .invoke(new DrawContext(new Canvas(bitmap), size, 1.0f, 1.0f, LayoutDirection.Ltr));
        // The box starts inverted, so the first bright pixel sets all four sides; with no bright
        // pixel, right stays -1 and the test's first assertion fails.
        int[] box = {width, height, -1, -1};
        // Only the right half is scanned, so any bright ink left of the middle does not count.
        for (int x = width / 2; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // The glow (18 %) and the "88:88" ghost (7 %) stay dark; the time is drawn in full colour.
                if ((bitmap.getPixel(x, y) >> 8 & 0xff) > 160) {
                    box[0] = Math.min(box[0], x);
                    box[1] = Math.min(box[1], y);
                    box[2] = Math.max(box[2], x);
                    box[3] = Math.max(box[3], y);
                }
            }
        }
        return box;
    }

    @Test
    public void statusTimeGrowsWithItsFontSizeAndSitsOnItsBaseline() {
        // The time's size is half the panel height; it starts at 64 % of the width, baseline at 52 %.
        int[] small = statusTimeInk(400, 100);
        int[] large = statusTimeInk(800, 200);
        assertTrue(small[2] > small[0] && small[3] > small[1]);
        // Doubling both panel sides should double the text, so each ratio is allowed 1.8 to 2.2.
        float widthRatio = (large[2] - large[0]) / (float) (small[2] - small[0]);
        float heightRatio = (large[3] - large[1]) / (float) (small[3] - small[1]);
        assertTrue(widthRatio > 1.8f && widthRatio < 2.2f);
        assertTrue(heightRatio > 1.8f && heightRatio < 2.2f);
        // 64 % of 400 is 256 and of 800 is 512; the upper bounds leave room for the first digit's
        // side bearing.
        assertTrue(small[0] >= 256 && small[0] < 266 && large[0] >= 512 && large[0] < 530);
        // Digits end on the baseline.
        assertTrue(Math.abs(small[3] - 52) <= 2 && Math.abs(large[3] - 104) <= 3);
    }

    @Test
    public void equalLabelsReuseTheLayoutAndAnotherColourLaysOutAnew() {
        TextLayouter layouter = layouter();
        TextStyle style = new TextStyle(Color.BLACK, TextUnits.sp(12), WeightValue.BOLD, null, FontFamily.DEFAULT, 0L, null, 0, 0L, 0xFFFFD8);
        MeasuredText first = TextLayouter.measure(layouter, "HEAD CARRIAGE", style);
        // The second call must return the cached object, not just an equal one.
        assertSame(first, TextLayouter.measure(layouter, "HEAD CARRIAGE", style));
        assertNotSame(first, TextLayouter.measure(layouter, "HEAD CARRIAGE",
                TextStyleSpec.copy(style, Color.WHITE, 0L, null, 0L, 0xFFFFFE)));
    }
}
