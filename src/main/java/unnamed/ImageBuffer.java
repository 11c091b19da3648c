/*
 * Holds a decoded bitmap; release drops it before the base class releases the buffer.
 */
package unnamed;

import android.graphics.Bitmap;

/** A decoded image. */
public final class ImageBuffer extends DecodedBuffer {
    public Bitmap bitmap;

    public ImageBuffer(BufferDecoder owner) {
        super(owner);
    }

    @Override
    public void release() {
        bitmap = null;
        super.release();
    }
}
