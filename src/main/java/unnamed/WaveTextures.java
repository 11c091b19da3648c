/*
 * Builds opaque packed ARGB pixels for wave textures. buildWaveTexture fills a 256-row by
 * 512-column array from a generator seeded with 7. packColor shifts each channel of a colour by a
 * fixed amount.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class WaveTextures {

    public static ImageHolder primaryStyle;
    public static ImageHolder secondaryStyle;
    public static final LinkedHashMap cache = new LinkedHashMap();

    public static int[] buildWaveTexture(int tintArgb, int amplitude) {
        RandomSource rng = PathDrawer.newRandom(7);
        // Row-major: the pixel at (x, y) is at index y * 512 + x.
        int[] pixels = new int[(256 * 512)];
        for (int y = 0; y < 256; y++) {
            float bias = rng.nextFloat() - 0.5f;
            float[] noise = new float[512];
            for (int i = 0; i < 512; i++) {
                noise[i] = rng.nextFloat();
            }
            float windowSum = 0.0f;
            // A 41-wide window from -20 to 20 that wraps around the row; each step adds index x+21
            // and drops x+492, which is x-20 mod 512.
            for (int k = -20; k <= 20; k++) {
                windowSum += (float) noise[(k + 512) % 512];
            }
            for (int x = 0; x < 512; x++) {
                float smooth = (windowSum / 41.0f) - 0.5f;
                // tintArgb acts as the base grey level; e.g. smooth 0.1, no bias or jitter,
                // amplitude 50 and tint 100 give 108, stored as 0xFF6C6D6F.
                int jittered = (int) (((((smooth * 1.6f) + (bias * 0.35f)) + ((rng.nextFloat() - 0.5f) * 0.05f)) * amplitude) + tintArgb);
                // Red is the clamped level, with green one higher and blue three higher, each
                // capped at 255.
                pixels[(y * 512) + x] = (MathUtils.coerceIn(jittered, 0, 255) << 16) | 0xFF000000 | (Math.min(MathUtils.coerceIn(jittered, 0, 255) + 1, 255) << 8) | Math.min(MathUtils.coerceIn(jittered, 0, 255) + 3, 255);
                windowSum += ((float) noise[(x + 21) % 512]) - ((float) noise[(x + 492) % 512]);
            }
        }
        return pixels;
    }

    public static int packColor(int labelColor, long colorLong) {
        // Scales each channel to 0..255, adds labelColor, truncates and clamps; e.g. red 0.5 with
        // offset 10 gives 137.
        return (MathUtils.coerceIn((int) ((Color.red(colorLong) * 255.0f) + labelColor), 0, 255) << 16) | 0xFF000000 | (MathUtils.coerceIn((int) ((Color.green(colorLong) * 255.0f) + labelColor), 0, 255) << 8) | MathUtils.coerceIn((int) ((Color.blue(colorLong) * 255.0f) + labelColor), 0, 255);
    }
}
