/*
 * An ArtworkLoader that either holds default-loader settings or wraps another loader and shrinks
 * each bitmap it yields; every load method passes through fitted, which post-processes the inner
 * future on a separate task.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * Two roles: the settings of the default loader (context, maxSize), or a loader that scales what
 * another loader gives down to a target size (kind 7).
 */
public final class LoaderConfig implements ArtworkLoader {
    public final Context context;
    public int maxSize = 4096;
    public final ArtworkLoader inner;
    public final int targetSize;
    public final byte kind;

    public LoaderConfig(Context context) {
        this.context = context;
        this.inner = null;
        this.targetSize = 0;
        this.kind = 0;
    }

    /**
     * Only this constructor sets inner, which decode, load and loadFromMetadata all call.
     */
    public LoaderConfig(ArtworkLoader inner, int targetSize, byte kind) {
        this.context = null;
        this.inner = inner;
        this.targetSize = targetSize;
        this.kind = kind;
    }

    /** Scales a bitmap so its longer side is at most size, keeping the aspect ratio. */
    public static Bitmap fit(Bitmap bitmap, int size) {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // A zero or negative size, or an image already small enough, comes back as the same
        // bitmap.
        if (size <= 0 || longer <= size) {
            return bitmap;
        }
        // Example: 4000x3000 with size 1000 gives scale 0.25 and 1000x750; the max(1, ...) keeps a
        // 5000x2 strip at size 100 from rounding its height to 0.
        float scale = (float) size / longer;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    public static Future fitted(Future future, int size) {
        // A null inner future stays null rather than becoming a task.
        if (future == null) {
            return null;
        }
        // The blocking get runs on the common ForkJoinPool; a failure of the inner future or of
        // scaling completes the returned future exceptionally, wrapping this
        // IllegalStateException.
        return CompletableFuture.supplyAsync(() -> {
            try {
                return fit((Bitmap) future.get(), size);
            } catch (Exception e) {
                throw new IllegalStateException("Artwork failed to load", e);
            }
        });
    }

    @Override
    public Future decode(byte[] data) {
        return fitted(inner.decode(data), targetSize);
    }

    @Override
    public Future load(Uri uri) {
        return fitted(inner.load(uri), targetSize);
    }

    @Override
    public Future loadFromMetadata(TrackMetadata metadata) {
        return fitted(inner.loadFromMetadata(metadata), targetSize);
    }
}
