/*
 * Runs a playlist player split across two threads that share no mutable state. Each
 * application-thread call copies stateSnapshot, changes the copy and installs it at once through
 * applyMasked, then posts a numbered command to the playback thread through send. The playback
 * thread applies each command and then runs doSomeWork, which repeats every 10 ms while filling or
 * playing. In it, readAhead pulls samples through the chosen extractor into track, render decodes
 * them and writes PCM to the AudioTrack ahead of a software clock, and publish posts a snapshot
 * back tagged with the last command handled. The application thread drops any snapshot that
 * predates its latest command.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Build;
import android.os.SystemClock;
import android.view.Surface;

import java.io.EOFException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The player TrackPlayer wraps. Calls are made on the application thread, which sees the state in
 * stateSnapshot (updated at once by each call, then by the playback thread). The playback thread
 * (internals: playbackLooper, messageHandler) reads each item with the extractors of its
 * DataSourceFactory, decodes it where needed (MediaCodec) and writes PCM to an AudioTrack a little
 * ahead of a clock that runs while playing; the items of the playlist play one after the other.
 * Audio focus, "becoming noisy" and the music stream volume are followed as the builder asks.
 */
public final class PlayerImpl extends TasksService implements PlayerEventListener, ExtractorOutput, Handler.Callback, AudioManager.OnAudioFocusChangeListener, DeviceIdListener {
    /**
     * Long.MIN_VALUE + 1, marking a duration not yet known. It is kept apart from Long.MIN_VALUE,
     * which endUs uses for "no clip end".
     */
    static final long UNSET = -9223372036854775807L;
    static final int MSG_ITEMS = 0;
    static final int MSG_PREPARE = 1;
    static final int MSG_PLAY = 2;
    static final int MSG_SEEK = 3;
    static final int MSG_STOP = 4;
    static final int MSG_VOLUME = 5;
    static final int MSG_SPEED = 6;
    static final int MSG_RELEASE = 7;
    /**
     * The periodic tick posted by doSomeWork itself; it is not sent through send, so it carries no
     * command number.
     */
    static final int MSG_WORK = 8;
    static final int MSG_DEVICE = 9;
    /**
     * Goes to the application looper rather than the playback one; it is kept far from the command
     * codes because both handlers share handleMessage.
     */
    static final int MSG_UPDATE = 100;
    /** Audio is written this far ahead of the clock. */
    static final long LEAD_US = 300000L;
    /** Samples are read this far ahead of what was written. */
    static final long READ_AHEAD_US = 1000000L;

    public final Context context;
    public final DravodorServices services;
    /**
     * Supplies each item's DataSource and the list of extractors that openItem tries in order.
     */
    public final DataSourceFactory sources;
    public final Looper applicationLooper;
    /**
     * Posts to the application looper with this object as callback; it carries MSG_UPDATE, the
     * audio focus callbacks and the bandwidth events.
     */
    public final LooperHandler updateHandler;
    public final AudioManager audioManager;
    public final PlaybackAttributes audioAttributes;
    public final boolean handleAudioFocus;
    /**
     * Enabled and disabled by updateFocusAndNoisy, and only when handleAudioBecomingNoisy is set.
     */
    public final HdmiPlugReceiver noisyWatcher;
    public final boolean handleAudioBecomingNoisy;
    /**
     * Null unless the builder enabled device volume control; isMuted, getDeviceVolume and setMuted
     * each fall back to a no-op value when it is null.
     */
    public final ScratchBuffer volumeHandler;
    public final WakeLockManager wakeLock;
    public final WakeLockManager wifiLock;
    /**
     * Wired to updateHandler and this player, so the player's own listener callbacks run on the
     * application thread.
     */
    public final ListenerEntry listenerBridge;
    public final PlayerImpl internals;
    public final HandlerThread playbackThread;
    public final Looper playbackLooper;
    public final Handler messageHandler;
    /**
     * Replaced as a whole rather than edited in place, so notifyChanges can compare the old and
     * new objects.
     */
    public StateSnapshot stateSnapshot = new StateSnapshot();
    /**
     * The application thread's playlist; the playback thread gets its own copy through MSG_ITEMS.
     */
    public List<PlayableItem> items = Collections.emptyList();
    /**
     * Number of commands sent so far. Each command carries its number as arg2, and published
     * snapshots return the number last handled.
     */
    public int commandsSent;
    /**
     * Non-null exactly while this player holds a granted focus request; abandonFocus clears it.
     */
    public AudioFocusRequest focusRequest;
    /**
     * While true, updates from the playback thread are ignored.
     */
    public boolean released;
    /** Android 14+: the listener on the context's virtual device id (else null). */
    public final DeviceIdTracker deviceIdTracker;
    /** Transfer meter of the player's reads; the analytics listeners hear it. */
    public final BandwidthTracker bandwidthTracker;
    /** The analytics listeners (media3's analytics collector); released after the player. */
    public final ListenerSet analytics;
    /** A video surface the player made itself: audio only, so none. */
    public Surface ownedSurface;
    /** The current captions (cue group): this player shows none. */
    public SessionState surfaceSize = SessionState.EMPTY;

    // Playback thread only from here.
    public List<PlayableItem> queue = Collections.emptyList();
    /**
     * One entry per queue item, UNSET until that item's seek map reports a duration.
     */
    public long[] durationsUs = new long[0];
    /**
     * The arg2 of the last command handled; publish returns it so the application side can tell
     * stale snapshots from fresh ones.
     */
    public int commandsDone;
    public int index;
    /**
     * 1 stopped (prepare is needed), 2 filling the output, 3 ready and clocked, 4 past the last
     * item or on an empty queue.
     */
    public int state = 1;
    public boolean playWhenReady;
    /**
     * Set while audio focus is lost for a short time; like a false playWhenReady, it keeps the
     * clock stopped.
     */
    public boolean suppressed;
    /**
     * Multiplies elapsed real time in clockUs and is also passed to the AudioTrack.
     */
    public float speed = 1.0f;
    /**
     * Player gain from setVolume, already clamped to 0..1.
     */
    public float gain = 1.0f;
    /** Focus ducking: 0.2 while another app may talk over this one, else 1. */
    public float duck = 1.0f;
    public DataSource source;
    public DefaultExtractorInput input;
    public MediaExtractor extractor;
    /**
     * Set once the extractor's first track of type 1 has been handed the sample queue; later
     * tracks get a dummy output.
     */
    public boolean hasAudioTrack;
    /**
     * Receives the samples the extractor reads; readAhead fills it and nextPcm or feedCodec
     * empties it.
     */
    public final QueueTrackOutput track = new QueueTrackOutput();
    public final PositionHolder positionHolder = new PositionHolder();
    /**
     * Arrives during the first reads; seekInput falls back to the start while it is null or not
     * seekable.
     */
    public SeekMap seekMap;
    /**
     * Also set when a clipped item's last queued sample reaches endUs, so reading stops at the
     * clip end.
     */
    public boolean inputEnded;
    /**
     * Long.MIN_VALUE means the item plays to its natural end.
     */
    public long endUs = Long.MIN_VALUE;
    /**
     * setPcm drops audio timed before this, so a seek lands on the exact time even when the
     * extractor starts earlier.
     */
    public long discardUntilUs;
    /**
     * The format the output was last configured for. It is compared by identity with each sample's
     * format, and null forces a new configure.
     */
    public Format inputFormat;
    public MediaCodec codec;
    public boolean codecInputEnded;
    /**
     * Set when the decoder returns its end-of-stream buffer; allWritten needs it before the item
     * can finish.
     */
    public boolean codecOutputEnded;
    /** The PCM encoding the decoder writes; setPcm converts it where the track cannot take it. */
    private int codecEncoding = AudioFormat.ENCODING_PCM_16BIT;
    public AudioTrack audioTrack;
    public int outputRate;
    public int outputChannels;
    public int outputEncoding;
    /**
     * Bytes per frame of the AudioTrack's format; byte counts are divided by it to get times.
     */
    public int frameBytes;
    /**
     * pcm[pcmOffset..pcmLength) are the bytes not yet accepted by the AudioTrack; pcmLength 0
     * means none are pending.
     */
    public byte[] pcm = new byte[0];
    public int pcmOffset;
    public int pcmLength;
    /**
     * Media time of the byte at pcmOffset, advanced as bytes are written.
     */
    public long pcmTimeUs;
    /**
     * Media time at which the written audio ends; it never moves backwards within an item.
     */
    public long writtenUs;
    /**
     * While clockRunning, the clock reads anchorUs plus the real time since anchorRealtimeMs times
     * speed; while stopped, it reads anchorUs.
     */
    public long anchorUs;
    public long anchorRealtimeMs;
    public boolean clockRunning;
    /**
     * Clock time up to which the deck's fade has been stepped.
     */
    public long rampClockUs;
    /**
     * Cleared by MSG_PREPARE; publish copies it to the application side.
     */
    public Exception error;
    // Tape character (wow, flutter, saturation) and tone state, per channel where needed.
    public short[][] delayLines;
    /**
     * Write slot in each delay line, wrapping by mask because the line length is a power of two.
     */
    public int delayWrite;
    /**
     * Running time of the wow and flutter oscillators, carried across buffers so their phase
     * continues.
     */
    public double lfoSeconds;
    /**
     * Per-channel state of the one-pole low-pass that the METAL lift subtracts.
     */
    public float[] toneLowPass;

    /**
     * Builds everything on the calling thread and starts the playback thread at once; the
     * builder's looper becomes the only thread allowed to call the player.
     */
    public PlayerImpl(PlayerBuilder builder) {
        this.context = builder.context;
        this.services = builder.services;
        this.sources = (DataSourceFactory) builder.services.dataSourceFactory;
        this.applicationLooper = builder.looper;
        this.listeners = new ListenerSet(applicationLooper);
        this.updateHandler = new LooperHandler(new Handler(applicationLooper, this));
        this.audioManager = context.getSystemService(AudioManager.class);
        this.audioAttributes = builder.audioAttributes;
        this.handleAudioFocus = builder.handleAudioFocus;
        this.handleAudioBecomingNoisy = builder.handleAudioBecomingNoisy;
        this.noisyWatcher = new HdmiPlugReceiver(this, (byte) 0);
        this.volumeHandler = builder.deviceVolumeControlEnabled ? new ScratchBuffer(this, audioAttributes.streamType()) : null;
        this.wakeLock = new WakeLockManager(context, false);
        this.wifiLock = new WakeLockManager(context, true);
        this.listenerBridge = new ListenerEntry(this, this);
        listenerBridge.handler = updateHandler;
        listenerBridge.player = this;
        // The player listens to itself, so onIsPlayingChanged keeps the wake and Wi-Fi locks in
        // step with playing.
        listeners.add(this);
        this.internals = this;
        // Priority -16 is the platform's audio thread priority, so output keeps up while the app's
        // thread is busy.
        this.playbackThread = new HandlerThread("ExoPlayer:Playback", -16);
        playbackThread.start();
        // getLooper waits until the started thread has its looper, so the thread must be started
        // first.
        this.playbackLooper = playbackThread.getLooper();
        // Uses this object as callback as well; handleMessage tells the two threads' messages
        // apart by their code.
        this.messageHandler = new Handler(playbackLooper, this);
        this.analytics = new ListenerSet(applicationLooper);
        this.bandwidthTracker = new BandwidthTracker(applicationLooper);
        bandwidthTracker.addEventListener(updateHandler.handler, analytics);
        // The output follows the (virtual) device the context belongs to; calls arrive on the application thread.
        this.deviceIdTracker = Build.VERSION.SDK_INT >= 34 ? new DeviceIdTracker(context, updateHandler.handler::post, this) : null;
    }

    /** The context moved to another device: the AudioTrack is made again for it. */
    @Override
    public void accept(int deviceId) {
        // The playback thread uses this message only as a trigger and rebuilds the track wherever
        // the clock stands.
        send(MSG_DEVICE, deviceId, null);
    }

    /** Audio only: no surface holder or texture view is ever attached, so there is nothing to detach. */
    public void detachSurface() {
    }

    public static StateSnapshot withPlaybackState(StateSnapshot snapshot, int playbackState) {
        // The passed snapshot is left as it was; only the copy gets the new state.
        StateSnapshot s = snapshot.copy();
        s.playbackState = playbackState;
        return s;
    }

    public void verifyApplicationThread() {
        // Each state-changing call checks this, because stateSnapshot and items are read and
        // written without locking.
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    // Application thread.

    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    /**
     * The playback state stays 1 if the player is stopped; otherwise it becomes 4 for an empty
     * list or 2 while the new item fills. For example, items A, B, C with startIndex 1 and 2500 ms
     * set itemIndex 1 and position 2,500,000 us at once.
     */
    public void setMediaItems(List<PlayableItem> newItems, int startIndex, long startPositionMs) {
        verifyApplicationThread();
        items = new ArrayList<>(newItems);
        StateSnapshot s = stateSnapshot.copy();
        // Every duration is unknown until the playback thread's seek maps report it.
        s.timeline = timelineOf(items, new long[items.size()], true);
        s.itemIndex = items.isEmpty() ? 0 : startIndex;
        s.position = items.isEmpty() ? 0L : startPositionMs * 1000L;
        s.periodId = periodIdOf(s);
        if (s.playbackState != 1) {
            s.playbackState = items.isEmpty() ? 4 : 2;
        }
        // A second copy goes to the playback thread, so later changes to items cannot reach its
        // queue; the position travels in microseconds.
        send(MSG_ITEMS, startIndex, new Object[] {new ArrayList<>(items), startPositionMs * 1000L});
        applyMasked(s);
    }

    public void clearMediaItems() {
        setMediaItems(Collections.emptyList(), 0, 0L);
    }

    public void prepare() {
        verifyApplicationThread();
        // Has an effect only when stopped; preparing again while filling, ready or ended does
        // nothing.
        if (stateSnapshot.playbackState != 1) {
            return;
        }
        StateSnapshot s = stateSnapshot.copy();
        // An empty playlist goes straight to 4, since there is nothing to fill.
        s.playbackState = items.isEmpty() ? 4 : 2;
        s.error = null;
        send(MSG_PREPARE, 0, null);
        applyMasked(s);
        updateFocusAndNoisy();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady, 1);
    }

    /** reason: 1 user request, 2 audio focus loss, 3 audio becoming noisy. */
    public void setPlayWhenReady(boolean playWhenReady, int reason) {
        verifyApplicationThread();
        if (stateSnapshot.playWhenReady == playWhenReady) {
            return;
        }
        StateSnapshot s = stateSnapshot.copy();
        s.playWhenReady = playWhenReady;
        send(MSG_PLAY, playWhenReady ? 1 : 0, null);
        applyMasked(s);
        listeners.sendEvent(5, new ListenerEvent() {
            @Override
            public void invoke(Object listener) {
                ((PlayerListener) listener).onFocusChanged(reason, playWhenReady);
            }
        });
        // Requests or abandons focus, and toggles the noisy watcher, to match the new
        // playWhenReady.
        updateFocusAndNoisy();
    }

    public boolean getPlayWhenReady() {
        return stateSnapshot.playWhenReady;
    }

    public void play() {
        setPlayWhenReady(true);
    }

    public void pause() {
        setPlayWhenReady(false);
    }

    /** Stops loading and output; the playlist and position stay, prepare() starts again. */
    public void stop() {
        verifyApplicationThread();
        // The position is frozen at its current estimate, so getCurrentPosition stops moving while
        // stopped.
        StateSnapshot s = stateSnapshot.withEstimatedPosition();
        s.playbackState = 1;
        send(MSG_STOP, 0, null);
        applyMasked(s);
        updateFocusAndNoisy();
    }

    public void seekTo(long positionMs) {
        seekTo(stateSnapshot.itemIndex, positionMs, false);
    }

    /** repeatingCurrentItem only matters with a repeat mode, which this player does not have. */
    public void seekTo(int itemIndex, long positionMs, boolean repeatingCurrentItem) {
        verifyApplicationThread();
        // Out-of-range indexes are ignored, so on an empty playlist every seek does nothing.
        if (itemIndex < 0 || itemIndex >= items.size()) {
            return;
        }
        StateSnapshot s = stateSnapshot.copy();
        s.itemIndex = itemIndex;
        // Negative positions become 0; milliseconds become microseconds, so 1500 gives 1,500,000.
        s.position = Math.max(0L, positionMs) * 1000L;
        s.periodId = periodIdOf(s);
        // An ended or ready item goes back to filling at the new position; a stopped player stays
        // stopped until prepare.
        if (s.playbackState == 4 || s.playbackState == 3) {
            s.playbackState = 2;
        }
        send(MSG_SEEK, itemIndex, s.position);
        applyMasked(s);
        listeners.sendEvent(11, new ListenerEvent() {
            @Override
            public void invoke(Object listener) {
                ((PlayerListener) listener).onPositionDiscontinuity(positionMs);
            }
        });
    }

    public int getPlaybackState() {
        return stateSnapshot.playbackState;
    }

    public boolean isPlaying() {
        return stateSnapshot.isPlaying();
    }

    public int getCurrentMediaItemIndex() {
        return stateSnapshot.itemIndex;
    }

    public PlayableItem getCurrentMediaItem() {
        return items.isEmpty() ? null : items.get(Math.min(stateSnapshot.itemIndex, items.size() - 1));
    }

    /** Milliseconds into the current item. */
    public long getCurrentPosition() {
        // The estimate is capped at a known duration, so a 180,000 ms item never reports more than
        // 180,000 even while the clock runs on.
        long positionMs = stateSnapshot.estimatedPositionUs() / 1000L;
        long durationMs = getDuration();
        return durationMs == UNSET ? positionMs : Math.min(positionMs, durationMs);
    }

    /** The current item's length in milliseconds, UNSET until known. */
    public long getDuration() {
        Timeline timeline = stateSnapshot.timeline;
        if (timeline.isEmpty()) {
            return UNSET;
        }
        // Window of the current item; its duration stays UNSET until that item's seek map arrives.
        long us = timeline.getWindow(stateSnapshot.itemIndex, new TimelineWindow(), 0L).durationUs;
        return us == UNSET ? UNSET : us / 1000L;
    }

    public Exception getPlayerError() {
        return stateSnapshot.error;
    }

    public void setPlaybackSpeed(float speed) {
        verifyApplicationThread();
        // Position is frozen at its estimate before the speed changes, so the estimate does not
        // jump under the new speed.
        StateSnapshot s = stateSnapshot.withEstimatedPosition();
        s.speed = speed;
        // The float travels as its int bits in arg1 and is rebuilt by Float.intBitsToFloat.
        send(MSG_SPEED, Float.floatToIntBits(speed), null);
        applyMasked(s);
    }

    /** The player's own gain, 0 to 1, on top of the stream volume. */
    public void setVolume(float volume) {
        // Clamped to 0..1 (1.5 becomes 1) and left out of the snapshot; only the playback thread
        // keeps the gain.
        send(MSG_VOLUME, Float.floatToIntBits(Math.max(0f, Math.min(1f, volume))), null);
    }

    public boolean isMuted() {
        return volumeHandler != null && volumeHandler.isMuted();
    }

    public int getDeviceVolume() {
        return volumeHandler != null ? volumeHandler.getVolume() : 0;
    }

    /** Sets the music stream's volume and mute together. */
    public void setDeviceVolumeState(int volume, boolean muted) {
        // Flag 0 changes the stream volume without showing the system volume UI.
        audioManager.setStreamVolume(audioAttributes.streamType(), volume, 0);
        setMuted(0, muted);
    }

    /** Mutes or unmutes the music stream (flags: AudioManager FLAG_*). */
    public void setMuted(int flags, boolean muted) {
        verifyApplicationThread();
        if (volumeHandler != null) {
            volumeHandler.setMuted(muted, flags);
        }
    }

    @Override
    public TrackMetadata currentItemMetadata() {
        PlayableItem item = getCurrentMediaItem();
        return item == null ? null : item.mediaMetadata;
    }

    /** Keeps the wake and Wi-Fi locks with the playing state (they hold only if enabled). */
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // Both managers are told the same state; the Wi-Fi lock is the one built with true.
        wakeLock.setActive(isPlaying);
        wifiLock.setActive(isPlaying);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Permanent loss gives up the request and pauses with reason 2, so playing again later
        // must request focus anew.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            abandonFocus();
            setPlayWhenReady(false, 2);
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            // Transient loss suppresses, and gain lifts the suppression; -1 also ends any ducking
            // by setting duck back to 1.
            setSuppressed(focusChange != AudioManager.AUDIOFOCUS_GAIN);
            send(MSG_VOLUME, Float.floatToIntBits(-1f), null);
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            // Ducking: the playback thread plays at a fifth of the volume until focus returns.
            send(MSG_VOLUME, Float.floatToIntBits(-0.2f), null);
        }
    }

    /**
     * Sends a Boolean with MSG_PLAY; only when it is present does the playback thread change
     * suppressed.
     */
    private void setSuppressed(boolean suppressedNow) {
        StateSnapshot s = stateSnapshot.withEstimatedPosition();
        s.suppressed = suppressedNow;
        send(MSG_PLAY, s.playWhenReady ? 1 : 0, suppressedNow);
        applyMasked(s);
    }

    private void updateFocusAndNoisy() {
        // Focus is wanted only while playback is asked for, not stopped and the playlist is
        // non-empty.
        boolean active = stateSnapshot.playWhenReady && stateSnapshot.playbackState != 1 && !items.isEmpty();
        if (handleAudioBecomingNoisy) {
            noisyWatcher.setEnabled(active);
        }
        if (!handleAudioFocus) {
            return;
        }
        if (active && focusRequest == null) {
            // Focus changes arrive on the application handler, so onAudioFocusChange can call the
            // thread-checked setters.
            focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(audioAttributes.platform())
                    .setOnAudioFocusChangeListener(this, updateHandler.handler)
                    .build();
            // A refused request counts as suppression: the clock stays stopped while playWhenReady
            // stays true.
            if (audioManager.requestAudioFocus(focusRequest) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                focusRequest = null;
                setSuppressed(true);
            } else if (stateSnapshot.suppressed) {
                setSuppressed(false);
            }
        } else if (!active) {
            abandonFocus();
        }
    }

    private void abandonFocus() {
        if (focusRequest != null) {
            audioManager.abandonAudioFocusRequest(focusRequest);
            focusRequest = null;
        }
    }

    private void send(int what, int arg, Object obj) {
        // Incremented before posting, so the third command carries 3 and a snapshot returning 3
        // reflects it.
        commandsSent++;
        messageHandler.obtainMessage(what, arg, commandsSent, obj).sendToTarget();
    }

    private static MediaPeriodId periodIdOf(StateSnapshot s) {
        Timeline t = s.timeline;
        // An empty timeline gets a fresh uid with index -1.
        return t.isEmpty() ? new MediaPeriodId(new Object(), -1L) : new MediaPeriodId(t.getUidOfPeriod(s.itemIndex), s.itemIndex);
    }

    private static Timeline timelineOf(List<PlayableItem> items, long[] durationsUs, boolean unknown) {
        // Works on a copy, so the caller's array is left as it was when unknown durations are
        // filled with UNSET.
        long[] durations = durationsUs.clone();
        if (unknown) {
            Arrays.fill(durations, UNSET);
        }
        return new PlaylistTimeline(items.toArray(), durations, items.toArray(new MediaItem[0]));
    }

    /** Installs a state made here and tells the listeners what changed. */
    private void applyMasked(StateSnapshot s) {
        StateSnapshot old = stateSnapshot;
        // The update time anchors the position estimate that the snapshot makes from here on.
        s.positionUpdateTimeMs = SystemClock.elapsedRealtime();
        stateSnapshot = s;
        notifyChanges(old, s);
    }

    private void notifyChanges(StateSnapshot old, StateSnapshot now) {
        // Events are queued and then flushed together, so listeners see one consistent set of
        // changes.
        if (old.playbackState != now.playbackState) {
            int state = now.playbackState;
            listeners.queueEvent(4, new ListenerEvent() {
                @Override
                public void invoke(Object listener) {
                    ((PlayerListener) listener).onPlaybackStateChanged(state);
                }
            });
        }
        if (old.isPlaying() != now.isPlaying()) {
            boolean playing = now.isPlaying();
            listeners.queueEvent(7, new ListenerEvent() {
                @Override
                public void invoke(Object listener) {
                    ((PlayerListener) listener).onIsPlayingChanged(playing);
                }
            });
        }
        // An error is reported when a non-null error differs from the previous one, not again for
        // the same object.
        if (now.error != null && old.error != now.error) {
            Exception e = now.error;
            listeners.queueEvent(10, new ListenerEvent() {
                @Override
                public void invoke(Object listener) {
                    ((PlayerListener) listener).onPlayerError(e);
                }
            });
        }
        listeners.flushEvents();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Both handlers call this method: MSG_UPDATE arrives on the application thread and every
        // other code on the playback thread.
        if (msg.what == MSG_UPDATE) {
            // A state from before the last command is stale: the command's own update follows.
            if (msg.arg2 == commandsSent && !released) {
                StateSnapshot now = (StateSnapshot) msg.obj;
                StateSnapshot old = stateSnapshot;
                // These three are set by the application side as soon as it asks for them, so its
                // values win over the playback thread's echo.
                now.playWhenReady = old.playWhenReady;
                now.suppressed = old.suppressed;
                now.speed = old.speed;
                stateSnapshot = now;
                if (old.itemIndex != now.itemIndex) {
                    int index = now.itemIndex;
                    listeners.queueEvent(1, new ListenerEvent() {
                        @Override
                        public void invoke(Object listener) {
                            ((PlayerListener) listener).onMediaItemTransition(index);
                        }
                    });
                }
                notifyChanges(old, now);
                // Entering state 1, for example after a failure, releases focus and stops watching
                // for noisy output.
                if (now.playbackState == 1 && old.playbackState != 1) {
                    updateFocusAndNoisy();
                }
            }
            return true;
        }
        try {
            handlePlaybackMessage(msg);
        } catch (IOException | RuntimeException e) {
            fail(e);
        }
        return true;
    }

    // Playback thread.

    private void handlePlaybackMessage(Message msg) throws IOException {
        // Ticks carry arg2 0, so they must not overwrite the last command's number.
        if (msg.what != MSG_WORK) {
            commandsDone = msg.arg2;
        }
        switch (msg.what) {
            case MSG_ITEMS: {
                Object[] args = (Object[]) msg.obj;
                // The old item is closed before the queue changes, so no reads continue on the
                // previous list.
                closeItem();
                queue = (List<PlayableItem>) args[0];
                durationsUs = new long[queue.size()];
                Arrays.fill(durationsUs, UNSET);
                index = msg.arg1;
                // When stopped, only the start position is kept in anchorUs for the next prepare
                // to open at.
                if (state != 1) {
                    state = queue.isEmpty() ? 4 : 2;
                    if (!queue.isEmpty()) {
                        openItem((long) args[1], true);
                    }
                } else {
                    anchorUs = (long) args[1];
                }
                break;
            }
            case MSG_PREPARE:
                error = null;
                // A prepare while already filling or playing only clears the error.
                if (state == 1) {
                    state = queue.isEmpty() ? 4 : 2;
                    if (!queue.isEmpty()) {
                        openItem(anchorUs, true);
                    }
                }
                break;
            case MSG_PLAY:
                playWhenReady = msg.arg1 == 1;
                // Only setSuppressed attaches a Boolean; plain play or pause leaves suppressed as
                // it was.
                if (msg.obj instanceof Boolean) {
                    suppressed = (Boolean) msg.obj;
                }
                updateAudioTrackPlaying();
                break;
            case MSG_SEEK:
                index = msg.arg1;
                // When stopped, the target is kept for prepare; otherwise the item is reopened and
                // flushed at the new time.
                if (state == 1) {
                    anchorUs = (long) msg.obj;
                } else {
                    state = 2;
                    openItem((long) msg.obj, true);
                }
                break;
            case MSG_STOP:
                // The smaller of clock and written end, so a restart resumes at audio actually
                // produced: a clock at 10.2 s with 10.0 s written resumes at 10.0 s.
                anchorUs = Math.min(clockUs(), writtenUs);
                closeItem();
                releaseOutput();
                state = 1;
                break;
            case MSG_VOLUME: {
                float value = Float.intBitsToFloat(msg.arg1);
                // Negative values are focus multipliers (-1 full, -0.2 ducked), others the player gain.
                if (value < 0) {
                    // -0.2 gives duck 0.2, and -1 gives duck 1; zero and positive values set the
                    // player gain.
                    duck = -value;
                } else {
                    gain = value;
                }
                if (audioTrack != null) {
                    audioTrack.setVolume(outputVolume());
                }
                break;
            }
            case MSG_SPEED:
                // Re-anchoring first counts the time already played at the old speed; 2 s played
                // at speed 1 stays 2 s when speed becomes 2.
                anchorUs = clockUs();
                anchorRealtimeMs = SystemClock.elapsedRealtime();
                speed = Float.intBitsToFloat(msg.arg1);
                if (audioTrack != null) {
                    audioTrack.setPlaybackParams(new PlaybackParams().setSpeed(speed));
                }
                break;
            case MSG_DEVICE:
                // A stopped, ended or trackless player needs no rebuild; its next configure uses
                // the new device anyway.
                if (audioTrack != null && (state == 2 || state == 3)) {
                    // Played on from where the clock is, through a track built for the new device.
                    long positionUs = Math.min(clockUs(), writtenUs);
                    releaseOutput();
                    state = 2;
                    openItem(positionUs, true);
                }
                break;
            // Stops output and quits the looper after queued messages; it returns before
            // doSomeWork so no tick is scheduled after quitting.
            case MSG_RELEASE:
                closeItem();
                releaseOutput();
                state = 1;
                if (msg.obj != null) {
                    ((BlockingCondition) msg.obj).open();
                }
                // quitSafely lets messages already due finish before the thread ends.
                playbackLooper.quitSafely();
                return;
            default:
                break;
        }
        // Every command is followed by one work pass, which also publishes the new state.
        doSomeWork();
    }


    private void doSomeWork() throws IOException {
        // Removing pending ticks keeps at most one queued, however many commands arrive.
        messageHandler.removeMessages(MSG_WORK);
        if (state == 2 || state == 3) {
            readAhead();
            render();
            long positionUs = clockUs();
            // True once every sample is read, queued and decoded audio is written, and any decoder
            // has signalled its end.
            boolean allWritten = inputEnded && track.samples.isEmpty() && pcmLength == 0 && (codec == null || codecOutputEnded);
            // For example, after opening at 0, state 3 starts once 300,000 us are written, or
            // sooner if the whole item is shorter.
            if (state == 2 && (allWritten || writtenUs >= anchorUs + LEAD_US)) {
                state = 3;
                anchorRealtimeMs = SystemClock.elapsedRealtime();
                updateAudioTrackPlaying();
            } else if (state == 3 && !allWritten && positionUs > writtenUs) {
                // The output ran dry: hold the clock where the audio ends until more is written.
                anchorUs = writtenUs;
                anchorRealtimeMs = SystemClock.elapsedRealtime();
            }
            // The item ends when the clock reaches the end of its written audio, not when writing
            // stops.
            if (state == 3 && allWritten && clockUs() >= writtenUs) {
                nextItem();
            }
            stepFade();
        }
        publish();
        // A paused or suppressed ready player stops ticking; the next command's pass starts the
        // ticks again.
        if (state == 2 || (state == 3 && playWhenReady && !suppressed)) {
            messageHandler.sendEmptyMessageDelayed(MSG_WORK, 10L);
        }
    }

    /**
     * Moves the deck's fade (TrackPlayer.scaleConfig) on by the time played since the last step,
     * frameRate steps a second, and sets the output volume to it.
     */
    private void stepFade() {
        // For example, at frameRate 30, 50 ms gives one step and advances rampClockUs by 33,333
        // us; the 16,667 us left over carries to the next call.
        long now = clockUs();
        // Without a track or deck, or when the clock went backwards after a seek, it resyncs
        // without stepping.
        if (audioTrack == null || services.trackPlayer == null || now < rampClockUs) {
            rampClockUs = now;
            return;
        }
        ScaleConfig fade = services.trackPlayer.scaleConfig;
        long steps = (long) ((now - rampClockUs) * fade.frameRate / 1000000L);
        // While running, a gap shorter than one step waits; while stopped, the volume is still set
        // and the ramp resynced.
        if (steps == 0 && clockRunning) {
            return;
        }
        for (long i = 0; i < steps; i++) {
            fade.next();
        }
        rampClockUs += (long) (steps * 1000000L / fade.frameRate);
        if (!clockRunning) {
            rampClockUs = now;
        }
        audioTrack.setVolume(outputVolume());
    }

    /** The player's gain, the focus ducking and the deck's fade, multiplied. */
    private float outputVolume() {
        // For example, gain 0.8, duck 0.2 and fade 0.5 give 0.08.
        return gain * duck * (services.trackPlayer != null ? services.trackPlayer.scaleConfig.current : 1.0f);
    }

    private void fail(Exception e) {
        // The state becomes 1 with the error kept, so prepare is needed before playback can
        // continue.
        error = e;
        closeItem();
        releaseOutput();
        state = 1;
        publish();
    }

    private long clockUs() {
        if (!clockRunning) {
            return anchorUs;
        }
        // For example, anchor 5,000,000 us, 200 ms later at speed 1.5, reads 5,300,000 us.
        return anchorUs + (long) ((SystemClock.elapsedRealtime() - anchorRealtimeMs) * 1000L * speed);
    }

    private void updateAudioTrackPlaying() {
        // The clock runs only when ready, wanted and not suppressed; re-anchoring on each switch
        // freezes the time while stopped.
        boolean run = state == 3 && playWhenReady && !suppressed;
        if (run != clockRunning) {
            anchorUs = clockUs();
            anchorRealtimeMs = SystemClock.elapsedRealtime();
            clockRunning = run;
        }
        if (audioTrack != null) {
            if (run) {
                audioTrack.play();
            } else {
                audioTrack.pause();
            }
        }
    }

    private void publish() {
        StateSnapshot s = new StateSnapshot();
        // Durations are cloned, so later seek maps do not change a snapshot already sent.
        s.timeline = new PlaylistTimeline(queue.toArray(), durationsUs.clone(), queue.toArray(new MediaItem[0]));
        s.itemIndex = index;
        s.periodId = periodIdOf(s);
        s.loadingPeriodId = s.periodId;
        s.playbackState = state;
        s.playWhenReady = playWhenReady;
        s.suppressed = suppressed;
        s.speed = speed;
        // Never ahead of the clock; once the clock passes the written end, the anchor or written
        // end caps the position.
        s.position = Math.min(clockUs(), Math.max(writtenUs, anchorUs));
        // Buffered up to the last queued sample's time, or the written end when nothing is queued,
        // and never below the position.
        s.bufferedPosition = Math.max(s.position, track.samples.isEmpty() ? writtenUs : track.samples.peekLast().timeUs);
        s.totalBufferedDuration = s.bufferedPosition - s.position;
        s.error = error;
        updateHandler.handler.obtainMessage(MSG_UPDATE, 0, commandsDone, s).sendToTarget();
    }

    // Items.

    private void openItem(long startUs, boolean flush) throws IOException {
        closeItem();
        PlayableItem item = queue.get(index);
        ClipConfig clip = item.clippingConfiguration;
        // Clip bounds are in milliseconds; a clip starting at 2000 ms opens at 2,000,000 us when
        // asked for 0.
        long clipStartUs = clip == null ? 0L : clip.startPositionMs * 1000L;
        endUs = clip == null || clip.endPositionMs == Long.MIN_VALUE ? Long.MIN_VALUE : clip.endPositionMs * 1000L;
        if (item.localConfiguration == null) {
            throw new UnsupportedFormatException("Item " + item.mediaId + " has no uri", null);
        }
        source = sources.createDataSource();
        openInput(item.localConfiguration.uri, 0L);
        for (MediaExtractor candidate : sources.getExtractors()) {
            boolean accepted;
            try {
                // A candidate that runs out of input while reading its header counts as refusing;
                // other IO failures propagate.
                accepted = candidate.advance(input);
            } catch (UncheckedIOException e) {
                // Input too short for this format's header.
                if (!(e.getCause() instanceof EOFException)) {
                    throw e;
                }
                accepted = false;
            }
            // Rewinds what the probe peeked, so the next candidate or the chosen one reads from
            // the same start.
            input.resetPeekBuffer();
            if (accepted) {
                extractor = candidate;
                break;
            }
        }
        if (extractor == null) {
            throw new UnsupportedFormatException("None of the extractors can read " + item.localConfiguration.uri, null);
        }
        extractor.setOutput(this);
        long targetUs = Math.max(startUs, clipStartUs);
        if (targetUs > 0) {
            // The seek map comes with the first reads; seeking waits for it.
            while (seekMap == null && !inputEnded) {
                readOnce();
            }
            seekInput(targetUs);
        }
        // Every time field starts at the target, so the clock, written end and discard point agree
        // from the first sample.
        discardUntilUs = targetUs;
        writtenUs = targetUs;
        pcmTimeUs = targetUs;
        anchorUs = targetUs;
        anchorRealtimeMs = SystemClock.elapsedRealtime();
        // Without a flush, audio already in the track keeps playing, which nextItem uses for
        // gapless changes.
        if (flush) {
            flushOutput();
        }
    }

    private void openInput(Uri uri, long position) throws IOException {
        DataSpec spec = new DataSpec();
        spec.uri = uri;
        spec.position = position;
        // An existing input means the source is already open and must be closed before reopening
        // at a new byte position.
        if (input != null) {
            source.close();
        }
        long left = source.open(spec);
        // The end position is absolute; opening at 500 with 1000 bytes left gives 1500, and -1
        // stays unknown.
        input = new DefaultExtractorInput(source, position, left == -1 ? -1 : position + left);
    }

    private void seekInput(long timeUs) throws IOException {
        // Drops queued samples from the old position, since they would otherwise be written after
        // the seek.
        track.clear();
        inputEnded = false;
        // Uses the seek point at or before the time; setPcm then discards the frames between it
        // and the target.
        SeekPoint point = seekMap != null && seekMap.isSeekable() ? seekMap.seekPoints(timeUs).first : SeekPoint.START;
        openInput(queue.get(index).localConfiguration.uri, point.position);
        extractor.seek(point.position, point.timeUs);
    }

    private void closeItem() {
        // Leaves the decoder and AudioTrack alone, so output continues across item changes until a
        // flush or release.
        if (extractor != null) {
            extractor.release();
            extractor = null;
        }
        if (source != null) {
            try {
                source.close();
            } catch (IOException e) {
                // Closing a file that was only read cannot lose anything.
            }
            source = null;
        }
        input = null;
        seekMap = null;
        hasAudioTrack = false;
        inputEnded = false;
        track.clear();
        track.format = null;
    }

    private void nextItem() throws IOException {
        // The next item starts at 0 of its own time; its clip start, if any, still applies in
        // openItem.
        if (index + 1 < queue.size()) {
            index++;
            // No flush: what the track still holds of the previous item plays out first.
            openItem(0L, false);
        } else {
            // The clock stops; the track plays out what it holds and then runs dry.
            state = 4;
            // The anchor at the written end makes the published position stop where the last
            // item's audio ends.
            anchorUs = writtenUs;
            clockRunning = false;
        }
    }

    private void readOnce() throws IOException {
        int result = extractor.readSample(input, positionHolder);
        // -1 marks the end of input; 1 asks for the input to be reopened at the byte the extractor
        // placed in positionHolder.
        if (result == -1) {
            inputEnded = true;
        } else if (result == 1) {
            openInput(queue.get(index).localConfiguration.uri, positionHolder.position);
        }
    }

    private void readAhead() throws IOException {
        // Reads until the last queued sample is a second past the written end; with 4 s written,
        // reading stops once a sample at 5 s is queued.
        while (!inputEnded && (track.samples.isEmpty() || track.samples.peekLast().timeUs - writtenUs < READ_AHEAD_US)) {
            readOnce();
            if (endUs != Long.MIN_VALUE && !track.samples.isEmpty() && track.samples.peekLast().timeUs >= endUs) {
                inputEnded = true;
            }
        }
    }

    // ExtractorOutput: the first audio track is played, other tracks are read past.

    @Override
    public TrackOutput track(int id, int type) {
        // Only the first type-1 track feeds playback; every other track is read into a discarding
        // output.
        if (type == 1 && !hasAudioTrack) {
            hasAudioTrack = true;
            return track;
        }
        return new DummyTrackOutput();
    }

    @Override
    public void endTracks() {
        if (!hasAudioTrack) {
            // An item whose extractor declares no type-1 track fails here, and the failure is
            // published as the player error.
            throw new IllegalStateException("No audio track in " + queue.get(index).localConfiguration.uri);
        }
    }

    @Override
    public void seekMap(SeekMap map) {
        seekMap = map;
        // Fills in only the current item's duration; the next publish carries it to getDuration.
        durationsUs[index] = map.getDurationUs();
    }

    // Output.

    /** Writes decoded audio until it reaches LEAD_US past the clock or nothing more is ready. */
    private void render() throws IOException {
        // The limit is fixed at entry, so one pass writes at most up to 300 ms past the clock as
        // it was then.
        long limitUs = clockUs() + LEAD_US;
        while (writtenUs < limitUs) {
            if (pcmLength > pcmOffset) {
                if (!writePcm()) {
                    return;
                }
            } else if (!nextPcm()) {
                return;
            }
        }
    }

    private boolean writePcm() {
        // Non-blocking: a full track accepts fewer bytes, and render returns once it accepts none.
        int written = audioTrack.write(pcm, pcmOffset, pcmLength - pcmOffset, AudioTrack.WRITE_NON_BLOCKING);
        if (written < 0) {
            throw new IllegalStateException("AudioTrack write failed: " + written);
        }
        // Time is counted in whole frames; at 48 kHz stereo 16-bit, 1026 bytes count as 1024,
        // which is 256 frames or 5,333 us.
        written -= written % frameBytes;
        pcmOffset += written;
        pcmTimeUs += written / frameBytes * 1000000L / outputRate;
        writtenUs = pcmTimeUs;
        if (pcmOffset == pcmLength) {
            pcmOffset = 0;
            pcmLength = 0;
        }
        return written > 0;
    }

    /** Fills pcm with the next audio to write; false when none is ready yet. */
    private boolean nextPcm() throws IOException {
        DecoderInputBuffer sample = track.samples.peek();
        // A sample in a new format needs a new configuration, which waits while the running
        // decoder still has old-format output.
        if (sample != null && sample.format != inputFormat) {
            if (codec != null && !codecOutputEnded && inputFormat != null) {
                // Let the decoder finish the old format's audio first.
                return drainCodec();
            }
            configure(sample.format);
        }
        if (inputFormat == null) {
            return false;
        }
        // Raw PCM samples go to the track directly, one queued sample per call.
        if (codec == null) {
            sample = track.samples.poll();
            if (sample == null) {
                return false;
            }
            ByteBuffer data = sample.data;
            setPcm(data.array(), data.arrayOffset() + data.position(), data.remaining(), sample.timeUs, inputFormat.pcmEncoding);
            return true;
        }
        feedCodec();
        return drainCodec();
    }

    private void configure(Format format) throws IOException {
        // The previous decoder is dropped even when the new format is raw.
        releaseCodec();
        inputFormat = format;
        if ("audio/raw".equals(format.sampleMimeType)) {
            // Encodings 21 and 22, which equal the platform's 24-bit packed and 32-bit constants,
            // are played as 16-bit because setPcm converts them.
            int encoding = format.pcmEncoding == 21 || format.pcmEncoding == 22 ? AudioFormat.ENCODING_PCM_16BIT : format.pcmEncoding;
            configureAudioTrack(format.sampleRate, format.channelCount, encoding);
            return;
        }
        MediaFormat mediaFormat = MediaFormat.createAudioFormat(format.sampleMimeType, format.sampleRate, format.channelCount);
        List initData = format.initializationData;
        // Each initialization buffer becomes codec-specific data csd-0, csd-1 and so on, in order.
        for (int i = 0; i < initData.size(); i++) {
            mediaFormat.setByteBuffer("csd-" + i, ByteBuffer.wrap((byte[]) initData.get(i)));
        }
        codec = MediaCodec.createDecoderByType(format.sampleMimeType);
        codec.configure(mediaFormat, null, null, 0);
        codec.start();
        codecInputEnded = false;
        codecOutputEnded = false;
    }

    private void feedCodec() {
        DecoderInputBuffer sample;
        // Feeds one sample per free input slot with a zero timeout, so the loop ends when the
        // decoder is full or the format changes.
        while ((sample = track.samples.peek()) != null && sample.format == inputFormat) {
            int slot = codec.dequeueInputBuffer(0);
            if (slot < 0) {
                return;
            }
            ByteBuffer target = codec.getInputBuffer(slot);
            int size = sample.data.remaining();
            target.put(sample.data);
            codec.queueInputBuffer(slot, 0, size, sample.timeUs, 0);
            track.samples.poll();
        }
        // End of stream is queued once, only after every sample is read and handed over.
        if (sample == null && inputEnded && !codecInputEnded) {
            int slot = codec.dequeueInputBuffer(0);
            if (slot >= 0) {
                codec.queueInputBuffer(slot, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                codecInputEnded = true;
            }
        }
    }

    private boolean drainCodec() {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int slot = codec.dequeueOutputBuffer(info, 0);
        if (slot == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            MediaFormat out = codec.getOutputFormat();
            // Output without an encoding key is 16-bit; 24-bit packed and 32-bit output is
            // converted to 16-bit for the track.
            int encoding = out.containsKey(MediaFormat.KEY_PCM_ENCODING) ? out.getInteger(MediaFormat.KEY_PCM_ENCODING) : AudioFormat.ENCODING_PCM_16BIT;
            codecEncoding = encoding;
            int trackEncoding = encoding == AudioFormat.ENCODING_PCM_24BIT_PACKED || encoding == AudioFormat.ENCODING_PCM_32BIT ? AudioFormat.ENCODING_PCM_16BIT : encoding;
            configureAudioTrack(out.getInteger(MediaFormat.KEY_SAMPLE_RATE), out.getInteger(MediaFormat.KEY_CHANNEL_COUNT), trackEncoding);
            // True makes render try again, now with a track for the new format.
            return true;
        }
        if (slot < 0) {
            // No output is ready yet, so render stops until the next tick.
            return false;
        }
        if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            codecOutputEnded = true;
        }
        ByteBuffer out = codec.getOutputBuffer(slot);
        // The output is copied out, so the decoder buffer can be released before the bytes are
        // written.
        byte[] bytes = new byte[info.size];
        out.position(info.offset);
        out.get(bytes);
        codec.releaseOutputBuffer(slot, false);
        // Clearing inputFormat makes the next nextPcm configure for the queued samples.
        if (codecOutputEnded && track.samples.peek() != null) {
            // A new format follows: the next call configures for it.
            inputFormat = null;
        }
        setPcm(bytes, 0, bytes.length, info.presentationTimeUs, codecEncoding);
        return true;
    }

    /**
     * Takes length bytes of PCM starting at timeUs as the next audio to write, converting 24 and
     * 32-bit integer samples to 16 bits and dropping the frames before discardUntilUs.
     */
    private void setPcm(byte[] data, int offset, int length, long timeUs, int encoding) {
        // For example, 24-bit data of 6 bytes is 2 samples and becomes 4 bytes of 16-bit PCM.
        int sampleBytes = encoding == 21 ? 3 : encoding == 22 ? 4 : 0;
        if (sampleBytes != 0) {
            int samples = length / sampleBytes;
            byte[] converted = new byte[samples * 2];
            for (int i = 0; i < samples; i++) {
                // Little-endian: the two most significant bytes are the last two of each sample.
                converted[2 * i] = data[offset + i * sampleBytes + sampleBytes - 2];
                converted[2 * i + 1] = data[offset + i * sampleBytes + sampleBytes - 1];
            }
            data = converted;
            offset = 0;
            length = converted.length;
        }
        if (timeUs < discardUntilUs) {
            // For example, discardUntilUs 1,000,000, timeUs 990,000, 48 kHz with 4-byte frames:
            // 480 frames or 1920 bytes are skipped and timeUs becomes 1,000,000.
            long skipFrames = (discardUntilUs - timeUs) * outputRate / 1000000L;
            // Capped at the whole frames in the buffer, so a buffer entirely before the target
            // becomes empty.
            int skipBytes = (int) Math.min(length - length % frameBytes, skipFrames * frameBytes);
            offset += skipBytes;
            length -= skipBytes;
            timeUs += skipBytes / frameBytes * 1000000L / outputRate;
        }
        // The buffer only grows and is reused between calls.
        if (pcm.length < length) {
            pcm = new byte[length];
        }
        System.arraycopy(data, offset, pcm, 0, length);
        // The tape effects read and write 16-bit samples, so other output encodings pass
        // unchanged.
        if (outputEncoding == AudioFormat.ENCODING_PCM_16BIT) {
            applyTapeCharacter(pcm, length);
        }
        pcmOffset = 0;
        pcmLength = length;
        // The time never moves behind what was already written, so writtenUs cannot fall back.
        pcmTimeUs = Math.max(timeUs, writtenUs);
        writtenUs = pcmTimeUs;
    }

    /**
     * The deck's tape sound on 16-bit PCM, from TrackPlayer's effect settings: TAPE CHARACTER
     * (effectConfig.mix, 0 clean to 1) and wear (effectConfig.fader.level, 0 new to 1 stretched)
     * add wow (a slow pitch drift), flutter (a fast one) and saturation; METAL tape
     * (fadeConfig.curve) lifts the presence range. Clean NORMAL tape leaves the samples as they are.
     */
    private void applyTapeCharacter(byte[] data, int length) {
        TrackPlayer deck = services.trackPlayer;
        if (deck == null) {
            return;
        }
        float character = Math.max(0f, Math.min(1f, deck.effectConfig.mix));
        float wear = Math.max(0f, Math.min(1f, deck.effectConfig.fader.level));
        float lift = deck.fadeConfig.curve == CurveType.METAL ? 0.35f * deck.fadeConfig.amount : 0f;
        // Character and wear add up, capped at 1, to scale the wow and flutter depth.
        float amount = Math.min(1f, character + wear);
        // With neither effect active, the delay lines are dropped and rebuilt when an effect
        // returns.
        if (amount == 0f && lift == 0f) {
            delayLines = null;
            return;
        }
        int channels = outputChannels;
        int frames = length / frameBytes;
        // A power of two of at least a hundredth of a second; at 48 kHz, 480 gives 256 and then
        // 512 frames, room for the longest 4.25 ms delay.
        int size = Integer.highestOneBit(outputRate / 100) * 2;
        if (delayLines == null || delayLines.length != channels || delayLines[0].length != size) {
            delayLines = new short[channels][size];
            toneLowPass = new float[channels];
            delayWrite = 0;
        }
        // Wow ~0.55 Hz up to 1.5 ms, flutter ~7 Hz up to 0.25 ms, around a 2.5 ms delay.
        double baseFrames = 0.0025 * outputRate;
        double wowFrames = 0.0015 * outputRate * amount;
        double flutterFrames = 0.00025 * outputRate * amount;
        double drive = 1.0 + 3.0 * character + wear;
        // Dividing by tanh(drive) maps a full-scale input back to full scale after saturation.
        double norm = Math.tanh(drive);
        // One-pole low-pass at about 2500 Hz; subtracting it from the sample leaves the range that
        // lift raises.
        float toneCoefficient = (float) (1.0 - Math.exp(-2.0 * Math.PI * 2500.0 / outputRate));
        ByteBuffer samples = ByteBuffer.wrap(data, 0, length).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        for (int f = 0; f < frames; f++) {
            double t = lfoSeconds + (double) f / outputRate;
            double delay = baseFrames + wowFrames * Math.sin(2 * Math.PI * 0.55 * t) + flutterFrames * Math.sin(2 * Math.PI * 7.0 * t);
            for (int c = 0; c < channels; c++) {
                int at = (f * channels + c) * 2;
                short[] line = delayLines[c];
                line[delayWrite] = samples.getShort(at);
                // The delay is fractional, so the read point interpolates linearly between two
                // neighbouring delayed samples.
                double read = delayWrite - delay;
                int i0 = (int) Math.floor(read);
                double frac = read - i0;
                float x = (float) ((1 - frac) * line[i0 & (size - 1)] + frac * line[(i0 + 1) & (size - 1)]) / 32768f;
                toneLowPass[c] += toneCoefficient * (x - toneLowPass[c]);
                x += lift * (x - toneLowPass[c]);
                // Saturation applies only when character or wear is active; the METAL lift alone
                // stays linear.
                double y = amount > 0f ? Math.tanh(drive * x) / norm : x;
                samples.putShort(at, (short) Math.max(-32768, Math.min(32767, Math.round(y * 32768.0))));
            }
            delayWrite = (delayWrite + 1) & (size - 1);
        }
        // Wraps at 1000 s to keep double precision; 0.55 Hz and 7 Hz complete whole cycles in 1000
        // s, so the phase does not jump.
        lfoSeconds = (lfoSeconds + (double) frames / outputRate) % 1000.0;
    }

    private void configureAudioTrack(int sampleRate, int channels, int encoding) {
        // A matching format keeps the current track, so format changes that keep the output format
        // do not interrupt it.
        if (audioTrack != null && sampleRate == outputRate && channels == outputChannels && encoding == outputEncoding) {
            return;
        }
        releaseAudioTrack();
        // Channel counts other than 1, 2, 6 and 8 are given a stereo mask.
        int channelMask = channels == 1 ? AudioFormat.CHANNEL_OUT_MONO
                : channels == 2 ? AudioFormat.CHANNEL_OUT_STEREO
                : channels == 6 ? AudioFormat.CHANNEL_OUT_5POINT1
                : channels == 8 ? AudioFormat.CHANNEL_OUT_7POINT1_SURROUND
                : AudioFormat.CHANNEL_OUT_STEREO;
        int sampleBytes = encoding == AudioFormat.ENCODING_PCM_8BIT ? 1 : encoding == AudioFormat.ENCODING_PCM_FLOAT ? 4 : 2;
        outputRate = sampleRate;
        outputChannels = channels;
        outputEncoding = encoding;
        frameBytes = channels * sampleBytes;
        AudioFormat format = new AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelMask).setEncoding(encoding).build();
        int minSize = AudioTrack.getMinBufferSize(sampleRate, channelMask, encoding);
        // Half a second holds the written lead with room to spare.
        int size = Math.max(minSize * 2, sampleRate * frameBytes / 2);
        AudioTrack.Builder builder = new AudioTrack.Builder();
        if (Build.VERSION.SDK_INT >= 34) {
            // The context's device id picks the (virtual) device's audio session.
            builder.setContext(context);
        }
        audioTrack = builder
                .setAudioAttributes(audioAttributes.platform())
                .setAudioFormat(format)
                .setBufferSizeInBytes(size)
                .setTransferMode(AudioTrack.MODE_STREAM)
                .build();
        audioTrack.setVolume(outputVolume());
        if (speed != 1.0f) {
            audioTrack.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
        // A track built while the clock runs starts at once, so a format change mid-play keeps
        // sounding.
        if (clockRunning) {
            audioTrack.play();
        }
    }

    /** After a seek or a new item: what was written for the old position is dropped. */
    private void flushOutput() {
        pcmOffset = 0;
        pcmLength = 0;
        if (codec != null) {
            // The decoder is released with its pending frames from the old position; the next
            // sample configures a new one.
            releaseCodec();
            inputFormat = null;
        }
        if (audioTrack != null) {
            audioTrack.pause();
            // Pausing first lets flush drop the unplayed audio; the track is then restarted if the
            // clock runs.
            audioTrack.flush();
            updateAudioTrackPlaying();
        }
    }

    private void releaseCodec() {
        if (codec != null) {
            codec.release();
            codec = null;
        }
    }

    private void releaseAudioTrack() {
        if (audioTrack != null) {
            audioTrack.release();
            audioTrack = null;
        }
    }

    private void releaseOutput() {
        releaseCodec();
        releaseAudioTrack();
        inputFormat = null;
        pcmOffset = 0;
        pcmLength = 0;
        // With the clock stopped, clockUs returns anchorUs until playback is ready again.
        clockRunning = false;
    }
}
