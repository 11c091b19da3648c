package unnamed;

import android.os.SystemClock;

/**
 * An immutable-by-convention record of player state, published from the playback thread to the
 * application thread (copy it before changing). One form describes playback (timeline, item,
 * position in microseconds at positionUpdateTimeMs, state); the other a stream's volume.
 */
public final class StateSnapshot implements Cloneable {
    public Timeline timeline = Timeline.EMPTY;
    public MediaPeriodId periodId = new MediaPeriodId(new Object(), -1L);
    public MediaPeriodId loadingPeriodId = periodId;
    public int itemIndex;
    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int playbackState = 1;
    public boolean playWhenReady;
    /** Playback paused for a transient audio focus loss while playWhenReady stays true. */
    public boolean suppressed;
    public long position;
    public long bufferedPosition;
    public long totalBufferedDuration;
    public long positionUpdateTimeMs = SystemClock.elapsedRealtime();
    public float speed = 1.0f;
    /** Set while an offloaded track plays without position updates; this player never offloads. */
    public boolean sleeping;
    public Exception error;
    public int volume;
    public boolean muted;
    public int streamType = 3;

    public StateSnapshot() {
    }

    public StateSnapshot(int volume, boolean muted, int streamType) {
        this.volume = volume;
        this.muted = muted;
        this.streamType = streamType;
    }

    public StateSnapshot copy() {
        try {
            return (StateSnapshot) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public boolean isPlaying() {
        return playbackState == 3 && playWhenReady && !suppressed;
    }

    /** The position now: while playing it has moved on at speed since the last update. */
    public long estimatedPositionUs() {
        if (!isPlaying()) {
            return position;
        }
        return position + (long) ((SystemClock.elapsedRealtime() - positionUpdateTimeMs) * 1000L * speed);
    }

    public StateSnapshot withEstimatedPosition() {
        StateSnapshot s = copy();
        s.position = estimatedPositionUs();
        s.positionUpdateTimeMs = SystemClock.elapsedRealtime();
        s.sleeping = false;
        return s;
    }

    public StateSnapshot withLoadingPeriod(MediaPeriodId id) {
        StateSnapshot s = copy();
        s.loadingPeriodId = id;
        return s;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StateSnapshot)) {
            return false;
        }
        StateSnapshot s = (StateSnapshot) o;
        return volume == s.volume && muted == s.muted && streamType == s.streamType && playbackState == s.playbackState
                && playWhenReady == s.playWhenReady && itemIndex == s.itemIndex && position == s.position;
    }

    @Override
    public int hashCode() {
        return (volume * 31 + (muted ? 1 : 0)) * 31 + playbackState;
    }
}
