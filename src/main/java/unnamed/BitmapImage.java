package unnamed;

import android.graphics.Bitmap;

/** An image that carries an android Bitmap (ImageHolder, the decoded cover art, is one). */
public interface BitmapImage {
    Bitmap getBitmap();
}
