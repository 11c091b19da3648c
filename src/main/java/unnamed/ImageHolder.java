package unnamed;

import android.graphics.Bitmap;

/** A decoded image (a tape's shell photo, cover art) that the painters draw. */
public final class ImageHolder implements BitmapImage {
    public Bitmap bitmap;

    public ImageHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }
}
