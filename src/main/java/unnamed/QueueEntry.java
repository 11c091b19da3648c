package unnamed;

import android.media.MediaDescription;
import android.media.session.MediaSession;

/** A session queue item; platform caches the framework QueueItem made from it. */
public final class QueueEntry {
    public final Description description;
    public final long id;
    public MediaSession.QueueItem platform;

    public QueueEntry(Description description, long id) {
        this.description = description;
        this.id = id;
    }

    /** Item description: media id and title. */
    public static final class Description {
        public final String mediaId;
        public final CharSequence title;

        public Description(String mediaId, CharSequence title) {
            this.mediaId = mediaId;
            this.title = title;
        }

        public MediaDescription toPlatform() {
            return new MediaDescription.Builder().setMediaId(mediaId).setTitle(title).build();
        }
    }
}
