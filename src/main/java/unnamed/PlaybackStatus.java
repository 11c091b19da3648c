/*
 * Snapshot of a session's playback: state, position, speed and allowed actions are fixed at
 * construction, while the error, custom actions, active item, extras and cached framework state
 * can be set afterward.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/** A session playback state; platform caches the framework PlaybackState built from it. */
public final class PlaybackStatus {
    public final int state;
    public final long position;
    public final float speed;
    public final long updateTime;
    public final long bufferedPosition;
    public final long actions;
    public CharSequence errorMessage;
    public final List customActions = new ArrayList();
    public long activeItemId = -1L;
    public Bundle extras;
    public PlaybackState platform;

    public PlaybackStatus(int state, long position, float speed, long actions) {
        this.state = state;
        this.position = position;
        this.speed = speed;
        this.actions = actions;
        // The time base is elapsedRealtime, the clock the framework PlaybackState measures its
        // update times on.
        this.updateTime = SystemClock.elapsedRealtime();
        // Buffered position starts equal to the playback position.
        this.bufferedPosition = position;
    }
}
