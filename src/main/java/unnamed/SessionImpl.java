package unnamed;

import android.media.session.MediaSession;
import android.os.RemoteCallbackList;

import java.util.List;

/** The platform session and the state last handed to it (ComponentHub's compat setters fill it). */
public final class SessionImpl {
    public final Object lock = new Object();
    public final MediaSession session;
    public final RemoteCallbackList callbacks = new RemoteCallbackList();
    public SessionStub callback;
    public TrackMetadata metadata;
    public PlaybackStatus playbackState;
    public List queue;

    public SessionImpl(MediaSession session) {
        this.session = session;
    }
}
