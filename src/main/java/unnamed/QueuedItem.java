package unnamed;

import android.net.Uri;

/** An audio file found under a music folder, waiting for its tags to be read. */
public final class QueuedItem {
    public final Uri uri;
    public final long modified;
    public final long size;
    public final String fileName;
    public final String folderName;
    public final String folder;

    public QueuedItem(Uri uri, long modified, long size, String fileName, String folderName, String folder) {
        this.uri = uri;
        this.modified = modified;
        this.size = size;
        this.fileName = fileName;
        this.folderName = folderName;
        this.folder = folder;
    }
}
