/*
 * Turns image bytes or a URI into a Bitmap, scaled down to fit config.maxSize, and hands the
 * result back as a Future. Decoding and reading all run as tasks on a single thread, so they run
 * one at a time in submission order. loadFromMetadata picks between the two paths.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** The default artwork loader: decodes bytes or reads a content/file/http URI on its own thread. */
public final class CachingArtworkLoader implements ArtworkLoader {
    public final LoaderConfig config;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public CachingArtworkLoader(LoaderConfig config) {
        this.config = config;
    }

    /** Decodes with a power-of-two sample size so neither side exceeds maxSize. */
    public Bitmap decodeBitmap(byte[] data) {
        // The first pass reads only the image's dimensions, with no pixels allocated.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size until the longer side fits, using integer division: 3000x2000
        // with maxSize 1000 goes 3000, then 1500, then 750 at sample size 4.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > config.maxSize) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        // A null bitmap means the bytes could not be decoded. The exception reaches the caller
        // wrapped in an ExecutionException from Future.get.
        if (bitmap == null) {
            throw new IllegalArgumentException("Could not decode image data");
        }
        return bitmap;
    }

    @Override
    public Future decode(byte[] data) {
        return executor.submit(() -> decodeBitmap(data));
    }

    @Override
    public Future load(Uri uri) {
        return executor.submit(() -> {
            String scheme = uri.getScheme();
            // Only http and https go through URL; every other scheme, such as content and file,
            // goes to the content resolver. Try-with-resources closes the stream even when reading
            // fails.
            try (InputStream in = "http".equals(scheme) || "https".equals(scheme)
                    ? new URL(uri.toString()).openStream()
                    : config.context.getContentResolver().openInputStream(uri)) {
                // openInputStream may return null, which is turned into an IOException here.
                if (in == null) {
                    throw new IOException("No stream for " + uri);
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Copies the stream in 8 KB chunks until read returns -1.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                return decodeBitmap(bytes.toByteArray());
            }
        });
    }

    /** Embedded artwork wins over the artwork URI; with neither there is nothing to load. */
    @Override
    public Future loadFromMetadata(TrackMetadata metadata) {
        if (metadata.artworkData != null) {
            return decode(metadata.artworkData);
        }
        if (metadata.artworkUri != null) {
            return load(metadata.artworkUri);
        }
        // Callers must handle a null Future here.
        return null;
    }
}
