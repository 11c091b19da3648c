/*
 * Shrinks decoded images so the longer side is at most 1024 pixels, keeping the aspect ratio, then
 * applies the shared decoder settings.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class ImageDownscaleListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info,
        ImageDecoder.Source source) {
      int max = Math.max(info.getSize().getWidth(), info.getSize().getHeight());
      if (max > 1024) {
        // For example, a 4000x3000 image gives s 0.256 and a 1024x768 target.
        float s = 1024.0f / max;
        decoder.setTargetSize((int) (info.getSize().getWidth() * s),
            (int) (info.getSize().getHeight() * s));
      }
      ImageDecoderConfig.apply(decoder);
    }
  }
