package unnamed;

import android.net.Uri;

import java.util.concurrent.Future;

/** Loads artwork bitmaps for the session (a Future of android.graphics.Bitmap). */
public interface ArtworkLoader {
    Future decode(byte[] data);

    Future load(Uri uri);

    Future loadFromMetadata(TrackMetadata metadata);
}
