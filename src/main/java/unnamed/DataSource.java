/*
 * Opens an input stream for a uri, then skips forward to the requested byte position. Paths with
 * no scheme or the file scheme go through a FileInputStream; any other scheme goes through the
 * content resolver. read uses the stream that open sets, so it needs an earlier open. Each open
 * first closes the previous stream, and close can be called more than once.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads a file or content uri from a byte position; open again to read from elsewhere. */
public final class DataSource implements DataReader {
    public final Context context;
    public Uri uri;
    public InputStream stream;

    public DataSource(Context context) {
        this.context = context;
    }

    /** Opens spec.uri at spec.position; returns the bytes left, or -1 when unknown. */
    public long open(DataSpec spec) throws IOException {
        // Closing first means reopening at a new position does not leave the earlier stream open.
        close();
        uri = spec.uri;
        String scheme = uri.getScheme();
        long length;
        if (scheme == null || "file".equals(scheme)) {
            File file = new File(uri.getPath());
            stream = new FileInputStream(file);
            length = file.length();
        } else {
            stream = context.getContentResolver().openInputStream(uri);
            if (stream == null) {
                throw new IOException("Cannot open " + uri);
            }
            length = -1L;
            try (AssetFileDescriptor fd = context.getContentResolver().openAssetFileDescriptor(uri, "r")) {
                if (fd != null) {
                    length = fd.getLength();
                }
            } catch (IOException | SecurityException e) {
                // The size stays unknown; reading still works.
            }
        }
        long skipped = 0;
        // skip may advance less than asked, so the loop repeats until the position is reached. A
        // result of 0 or less counts as being unable to advance, and open fails there rather than
        // looping forever.
        while (skipped < spec.position) {
            long n = stream.skip(spec.position - skipped);
            if (n <= 0) {
                throw new IOException("Cannot skip to " + spec.position + " in " + uri);
            }
            skipped += n;
        }
        // A 1000-byte file opened at position 200 returns 800. An unknown size stays -1 whatever
        // the position.
        return length < 0 ? -1L : length - spec.position;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // A zero-length read returns 0 without touching the stream, even before any open.
        if (length == 0) {
            return 0;
        }
        return stream.read(buffer, offset, length);
    }

    public void close() throws IOException {
        if (stream != null) {
            // The field is cleared before closing, so even if close throws, the source counts as
            // closed and a second close does nothing.
            InputStream s = stream;
            stream = null;
            s.close();
        }
    }
}
