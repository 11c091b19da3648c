package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * A node that observes snapshot reads through the value it owns; and Image(photo, modifier):
 * a layout node drawing the photo's bitmap scaled to fill it, centred and cropped.
 */
public abstract class DrawUtils {
    public abstract SnapshotValue getSnapshotValue();

    public static void image(Object photo, Object modifier, Object composer, int changed) {
        Bitmap bitmap = ((BitmapImage) photo).getBitmap();
        Nodes.spacer(composer, ModifierOps.drawBehind(modifier == null ? IdentityModifier.INSTANCE : (Modifier) modifier, scope -> {
            DrawContext c = (DrawContext) scope;
            float w = Float.intBitsToFloat((int) (c.drawSize >> 32));
            float h = Float.intBitsToFloat((int) c.drawSize);
            // Crop: the larger of the two ratios makes the bitmap cover the node on both axes.
            float scale = Math.max(w / bitmap.getWidth(), h / bitmap.getHeight());
            int srcW = Math.round(w / scale);
            int srcH = Math.round(h / scale);
            int left = (bitmap.getWidth() - srcW) / 2;
            int top = (bitmap.getHeight() - srcH) / 2;
            c.canvas.nativeCanvas.drawBitmap(bitmap, new Rect(left, top, left + srcW, top + srcH),
                    new Rect(0, 0, Math.round(w), Math.round(h)), null);
            return kotlin.Unit.INSTANCE;
        }));
    }
}
