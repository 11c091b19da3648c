package unnamed;

import android.graphics.Bitmap;

/**
 * A shell photo being placed: the bitmap with its fit (scale, and offsets as fractions of the
 * frame). Each adjustment returns a moved copy, so a state holding it changes.
 */
public final class PhotoHolder implements BitmapImage, SelectedItem {
    public final Bitmap bitmap;
    public final LayoutParams fit;

    public PhotoHolder(Bitmap bitmap, LayoutParams fit) {
        this.bitmap = bitmap;
        this.fit = fit;
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    public PhotoHolder nudged(float dx, float dy) {
        return new PhotoHolder(bitmap, new LayoutParams(fit.scale, fit.offsetX + dx, fit.offsetY + dy));
    }

    public PhotoHolder reset() {
        return new PhotoHolder(bitmap, LayoutParams.DEFAULT);
    }

    public PhotoHolder scaled(float factor) {
        return new PhotoHolder(bitmap, new LayoutParams(fit.scale * factor, fit.offsetX, fit.offsetY));
    }
}
