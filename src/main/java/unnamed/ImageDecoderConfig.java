package unnamed;

import android.graphics.ImageDecoder;

/** Decoded artwork must be readable and re-encodable, so it is decoded into software memory. */
public final class ImageDecoderConfig {
    public static void apply(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
