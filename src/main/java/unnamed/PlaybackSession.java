package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.List;

/**
 * The media session of the player service. Ids are unique per process: sessionsById maps each id to
 * its live session, guarded by lock; the service removes the entry before it releases the session.
 */
public final class PlaybackSession {
    public static final Object lock = new Object();
    public static final HashMap sessionsById = new HashMap();

    public final SessionCore impl;

    public PlaybackSession(Context context, String id, ForwardingDeckPlayer player, PendingIntent sessionActivity,
                           List customLayout, List buttonPreferences, List commandButtons, SessionCallbackImpl callback,
                           Bundle sessionExtras, Bundle tokenExtras, ArtworkLoader artworkLoader) {
        synchronized (lock) {
            if (sessionsById.containsKey(id)) {
                throw new IllegalStateException("Session ID must be unique. ID=" + id);
            }
            sessionsById.put(id, this);
        }
        this.impl = new SessionCore(this, context, id, player, sessionActivity, customLayout, buttonPreferences,
                commandButtons, callback, sessionExtras, tokenExtras, artworkLoader);
    }
}
