/*
 * Runs the tape-deck media session as a service. onCreate builds the track player, the
 * PlaybackController deck around it, and a PlaybackSession whose artwork loader chain is sized for
 * the device. It then starts six coroutines on the service lifecycle scope and registers display
 * and audio-device listeners on the main looper. The deck's state lives in a StateHolder updated
 * by compare-and-set, and widget intents, fold changes and headphone changes all feed into the
 * deck. onDestroy undoes this in order: it logs listening time, unregisters the listeners,
 * releases the session, tears down the player's internals and finally releases the mechanism
 * sounds.
 */
package app.dravodor.deck.player;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import androidx.media3.session.MediaSessionService;

import app.dravodor.deck.DravodorActivity;
import app.dravodor.deck.DravodorApp;
import app.dravodor.deck.R;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AppBoundAction;
import unnamed.AppEvents;
import unnamed.AppStateJob;
import unnamed.ArtworkDefaults;
import unnamed.ArtworkLoader;
import unnamed.ArtworkLoaderWrapper;
import unnamed.AudioRouteCallback;
import unnamed.BlockingCondition;
import unnamed.CachingArtworkLoader;
import unnamed.CassetteDeck;
import unnamed.ChoicePair;
import unnamed.KotlinRuntimeHelpers;
import unnamed.ComponentHub;
import unnamed.DeckNotificationProvider;
import unnamed.DeckOptions;
import unnamed.DeckSettings;
import unnamed.DeviceIdListener;
import unnamed.DisplayChangeListener;
import unnamed.EffectConfig;
import unnamed.ForwardingDeckPlayer;
import unnamed.Launcher;
import unnamed.LazyValue;
import unnamed.ListenerEntry;
import unnamed.ListenerEvent;
import unnamed.LoaderConfig;
import unnamed.LocalBinder;
import unnamed.LooperHandler;
import unnamed.Measurer;
import unnamed.TapePictureKeys;
import unnamed.ModuleRegistry;
import unnamed.NalUtil;
import unnamed.NotificationIdSource;
import unnamed.PlaybackController;
import unnamed.PlaybackSession;
import unnamed.PlaybackTrackerJob;
import unnamed.PlayerEventListener;
import unnamed.PlayerImpl;
import unnamed.PlayerServiceProvider;
import unnamed.PostedTask;
import unnamed.Preconditions;
import unnamed.ReadOnlyState;
import unnamed.ScratchBuffer;
import unnamed.ServiceCallback;
import unnamed.ServiceStateJob;
import unnamed.SessionBuilder;
import unnamed.SessionCallbackImpl;
import unnamed.SessionState;
import unnamed.Sets;
import unnamed.SizeLimits;
import unnamed.StateHolder;
import unnamed.StateSnapshot;
import unnamed.SuspendTask;
import unnamed.SystemStateWatcher;
import unnamed.TaggedRunnable;
import unnamed.TaggedTask;
import unnamed.TrackPlayer;
import unnamed.TransportMode;
import unnamed.Util;
import unnamed.WaveformRenderer;

public final class DravodorPlayerService extends MediaSessionService {
    // Output device types that count as headphones.
    public static final Set headphoneTypes = Sets.setOf(
            new Integer[]{AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
                    AudioDeviceInfo.TYPE_BLUETOOTH_A2DP, AudioDeviceInfo.TYPE_USB_HEADSET,
                    AudioDeviceInfo.TYPE_BLE_HEADSET});
    public ComponentHub mediaSessionHelper;

    public final LocalBinder binder = new LocalBinder(this);
    public final AudioRouteCallback audioDeviceCallback;
    public TrackPlayer player;
    public PlaybackController deck;
    public TapePictureKeys deckState = new TapePictureKeys(0x0FFFFFFF);
    public DeckOptions mechanismSounds;
    /**
     * Start of the current listening stretch in elapsed-realtime milliseconds. 0 means none is
     * running, which reportListeningTime treats as nothing to report.
     */
    public long listenStart;
    public SystemStateWatcher displayPosture;
    public boolean widgetBlocked;
    public boolean folded;
    /**
     * onStartCommand sets this when a widget play request could not start playback and
     * widgetBlocked is false.
     */
    public boolean resumeOnWidget;
    public PlaybackSession session;
    public final LazyValue audioManager;
    // The latest settings (AppStateJob keeps them): play times and the wear ramp for the tracker.
    public volatile DeckSettings playStats;

    /**
     * Scans the output devices (flag 2 is GET_DEVICES_OUTPUTS) and stops at the first whose type
     * is in headphoneTypes.
     */
    public final void refreshHeadphoneState() {
        AudioDeviceInfo[] devices = ((AudioManager) this.audioManager.getValue()).getDevices(2);
        boolean headphones = false;
        for (Object obj : devices) {
            if (headphoneTypes.contains(Integer.valueOf(((AudioDeviceInfo) obj).getType()))) {
                headphones = true;
                break;
            }
        }
        CassetteDeck state;
        StateHolder value = (StateHolder) this.getDeck().state;
        // Compare-and-set loop: a copy of the current CassetteDeck carrying the new headphone flag
        // is written only if no other writer replaced the state in between. Otherwise it re-reads
        // and retries, so concurrent updates are not overwritten.
        do {
            state = (CassetteDeck) value.getValue();
        } while (!value.compareAndSet(state, CassetteDeck.copy(state, null, null, 0L, null, false, null, null, 0, 0, false, false, null, null, headphones, 0.0F, 24575)));
    }

    /**
     * Logs the minutes since listenStart, then clears it, so a second call before the next start
     * reports nothing.
     */
    public final void reportListeningTime() {
        long start = this.listenStart;
        if (start == 0L) {
            return;
        }
        // Integer division truncates. For example, 450000 ms gives 7 minutes, which falls in the
        // 5-15 range, and 59999 ms gives 0, reported as <1.
        long mins = (SystemClock.elapsedRealtime() - start) / 60000L;
        this.listenStart = 0L;
        AppEvents events = AppEvents.INSTANCE;
        String range = mins < 1L ? "<1" : mins < 5L ? "1-5" : mins < 15L ? "5-15" : mins < 30L ? "15-30" : mins < 60L ? "30-60" : "60+";
        AppEvents.logEvent("Deck.listened",
                new ChoicePair("minutes", Long.valueOf(mins)),
                new ChoicePair("range", range));
    }

    public final PlaybackController getDeck() {
        PlaybackController result = this.deck;
        if (result == null) {
            KotlinRuntimeHelpers.throwUninitialized("deck");
            throw null;
        }
        return result;
    }

    /** The engine's tape effects; PlaybackTrackerJob sets the wear fader on them. */
    public final EffectConfig effects() {
        return this.getEngine().effectConfig;
    }

    public final TrackPlayer getEngine() {
        TrackPlayer result = this.player;
        if (result == null) {
            KotlinRuntimeHelpers.throwUninitialized("engine");
            throw null;
        }
        return result;
    }

    public DravodorPlayerService() {
        this.audioManager = new LazyValue(new PlayerServiceProvider(this, (byte) 0));
        // Built once here, so onCreate and onDestroy register and unregister the same instance.
        this.audioDeviceCallback = new AudioRouteCallback(this, (byte) 1);
    }

    @Override
    public final PlaybackSession onGetSession(Measurer measurer) {
        PlaybackSession result = this.session;
        if (result == null) {
            KotlinRuntimeHelpers.throwUninitialized("session");
            throw null;
        }
        return result;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (KotlinRuntimeHelpers.areEqual(action, "app.dravodor.deck.LOCAL_BIND")) {
            return this.binder;
        }
        return super.onBind(intent);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        var app = (DravodorApp) this.getApplication();
        var renderer = new WaveformRenderer(this);
        // The same renderer instance is shared by the player and the component hub.
        this.player = new TrackPlayer(this, renderer);
        this.mediaSessionHelper = new ComponentHub(this, renderer);
        this.mechanismSounds = new DeckOptions(this);

        var waveform = this.getEngine();
        var scope = NalUtil.lifecycleScope(this);
        this.deck = new PlaybackController(
                waveform,
                scope,
                new AppBoundAction(app, (byte) 23),
                new ServiceCallback(this, (byte) 0),
                new ServiceCallback(this, (byte) 1));
        // Seeds the deck with the current media-stream volume (stream 3 is STREAM_MUSIC) as a
        // percent, plus the player's mute flag, so the deck shows the right level before any
        // change arrives.
        this.getDeck().setVolume(this.getEngine().volumeToPercent(this.getEngine().audioManager.getStreamVolume(3)), this.getEngine().player.isMuted());

        // The session controls this forwarding wrapper rather than the engine's player directly.
        var provider = new ForwardingDeckPlayer(this.getEngine().player, new PlayerServiceProvider(this, (byte) 1));
        var sb = new SessionBuilder(this, provider);
        sb.id = "dravodor";

        var activityIntent = new Intent(this, DravodorActivity.class);
        PendingIntent intentPending = PendingIntent.getActivity(this, 0, activityIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // PendingIntent.isActivity exists only from API 31, so the check runs only there.
        if (Build.VERSION.SDK_INT >= 31) {
            Preconditions.checkArgument(intentPending.isActivity());
        }

        sb.sessionActivity = intentPending;
        var callback = new SessionCallbackImpl((byte) 6);
        sb.callback = callback;
        // A builder may be built only once; a second build fails this check.
        Preconditions.checkState(!sb.built);
        sb.built = true;

        var sessionLock = PlaybackSession.lock;
        var sessionId = ArtworkDefaults.maxArtworkSize;
        var artworkDataSize = ((Number) sessionId.get()).intValue();
        var context = sb.context;
        int targetSize;

        // From API 27 the configured maximum artwork size is used as is. Older versions take at
        // least 320 dp in pixels (unit 1 is COMPLEX_UNIT_DIP), for example 640 px at density 2.0
        // when the configured size is smaller.
        if (Build.VERSION.SDK_INT >= 27) {
            targetSize = artworkDataSize;
        } else {
            var displayMetrics = context.getResources().getDisplayMetrics();
            var size = TypedValue.applyDimension(1, 320, displayMetrics);
            targetSize = Math.max(artworkDataSize, (int) size);
        }

        ArtworkLoader dataSourceFactory = sb.artworkLoader;
        // A caching loader is created only when the builder has none. Its maximum is twice the
        // target size minus one, for example 999 for a target of 500.
        if (dataSourceFactory == null) {
            var dySettings = new LoaderConfig(context);
            dySettings.maxSize = (targetSize * 2) - 1;
            dataSourceFactory = new CachingArtworkLoader(dySettings);
            sb.artworkLoader = dataSourceFactory;
        }

        dataSourceFactory = new LoaderConfig(dataSourceFactory, targetSize, (byte) 7);
        sb.artworkLoader = dataSourceFactory;

        // Android 10: size limits derived from the display, computed once and shared.
        if (Build.VERSION.SDK_INT == 29) {
            // The limits are kept in a static AtomicReference, so only the first service creation
            // in the process that finds it empty measures the display.
            AtomicReference bitmapUtilsHolder = SessionBuilder.sizeLimitsCache;
            var callbackJ = (SizeLimits) bitmapUtilsHolder.get();
            if (callbackJ == null) {
                Display displayDefault = context.getSystemService(WindowManager.class).getDefaultDisplay();
                var pointSmall = new Point();
                displayDefault.getSize(pointSmall);
                var window1 = new Point();
                displayDefault.getRealSize(window1);
                var dy = window1.y;
                var dx = window1.x;
                // The visible size is mirrored into the other orientation, keeping the same inset.
                // For example, a real size of 1080x2400 with a visible 1080x2280 gives 2400x960.
                var navBarHeightRight = dy - (dx - pointSmall.x);
                var navBarHeightBottom = dx - (dy - pointSmall.y);
                var rotated = new Point(navBarHeightRight, navBarHeightBottom);
                // Each limit is a sixth of the larger side. For the sizes above, max(180, 380) is
                // 380 and max(400, 160) is 400.
                var decodeArgs = new int[] { Math.max(pointSmall.x / 6, pointSmall.y / 6), Math.max(rotated.x / 6, rotated.y / 6) };
                callbackJ = new SizeLimits(2, decodeArgs);
                bitmapUtilsHolder.set(callbackJ);
            }

            dataSourceFactory = new ArtworkLoaderWrapper(dataSourceFactory, callbackJ, (byte) 6);
            sb.artworkLoader = dataSourceFactory;
        }

        sb.artworkLoader = new ComponentHub(dataSourceFactory, false);
        // The session copies every builder field, including the final loader chain wrapped in
        // ComponentHub.
        var session = new PlaybackSession(context, sb.id, sb.player, sb.sessionActivity, sb.customLayout, sb.buttonPreferences, sb.commandButtons, sb.callback, sb.sessionExtras, sb.tokenExtras, sb.artworkLoader);
        this.session = session;

        var notifManager = new DeckNotificationProvider(this, new NotificationIdSource((byte) 28), R.string.default_notification_channel_name);
        notifManager.smallIcon = R.drawable.ic_stat_deck;

        var notifier = new TaggedRunnable(this, notifManager, (byte) 23);
        Util.postOrRun(this.l, notifier);
        var current = this.session;
        if (current == null) {
            KotlinRuntimeHelpers.throwUninitialized("session");
            throw null;
        }
        this.a(current);

        var coroutineScope = NalUtil.lifecycleScope(this);
        // Six coroutines start on the lifecycle scope, so they end with the service. AppStateJob
        // and ServiceStateJob each run twice with different byte tags.
        Launcher.launch(coroutineScope, null, new AppStateJob(app, this, null, (byte) 1), 3);
        Launcher.launch(coroutineScope, null, new SuspendTask(app, this, null, (byte) 2), 3);
        Launcher.launch(coroutineScope, null, new PlaybackTrackerJob(this, app, null), 3);
        Launcher.launch(coroutineScope, null, new ServiceStateJob(this, null, (byte) 1), 3);
        Launcher.launch(coroutineScope, null, new AppStateJob(app, this, null, (byte) 0), 3);
        Launcher.launch(coroutineScope, null, new ServiceStateJob(this, null, (byte) 0), 3);

        // Changes are reported through ServiceCallback tag 2. The display listener fires only on
        // later changes, so the deck status is set once from the current posture below.
        var posture = new SystemStateWatcher(this, new ServiceCallback(this, (byte) 2));
        this.displayPosture = posture;
        var manager = (DisplayManager) posture.displayManager;
        var callbackA = (DisplayChangeListener) posture.displayListener;
        var looper = Looper.getMainLooper();
        var handler = new Handler(looper);
        manager.registerDisplayListener(callbackA, handler);
        this.getDeck().setStatus(posture.currentPosture());

        // Audio device changes are also delivered on the main looper. refreshHeadphoneState then
        // sets the flag from the devices present now.
        var androidAudioManager = (AudioManager) this.audioManager.getValue();
        var looperMain = Looper.getMainLooper();
        var handlerA = new Handler(looperMain);
        androidAudioManager.registerAudioDeviceCallback(this.audioDeviceCallback, handlerA);
        this.refreshHeadphoneState();
    }

    @Override
    public final void onDestroy() {
        // Runs first, while listenStart still holds the open stretch, so listening that ends with
        // destruction is still logged.
        this.reportListeningTime();

        var posture = this.displayPosture;
        if (posture == null) {
            KotlinRuntimeHelpers.throwUninitialized("displayPosture");
            throw null;
        }

        var manager = (DisplayManager) posture.displayManager;
        var callback = (DisplayChangeListener) posture.displayListener;
        manager.unregisterDisplayListener(callback);
        ((AudioManager) this.audioManager.getValue()).unregisterAudioDeviceCallback(this.audioDeviceCallback);

        var sessionA = this.session;
        if (sessionA == null) {
            KotlinRuntimeHelpers.throwUninitialized("session");
            throw null;
        }
        // The session is removed from the shared id map under PlaybackSession.lock before it is
        // released. Any exception is swallowed, so the player teardown below still runs.
        try {
            synchronized (PlaybackSession.lock) {
                var map9 = PlaybackSession.sessionsById;
                var pairTag = sessionA.impl.id;
                map9.remove(pairTag);
            }
            sessionA.impl.release();
        } catch (Exception ignored) {}

        var engine = this.getEngine();
        PlayerImpl inner = engine.player;
        var identHash = System.identityHashCode(inner);
        var intStr = Integer.toHexString(identHash);
        // The release log line combines the player's identity hash, the device info and the
        // registered module names, which are read under the ModuleRegistry class lock.
        StringBuilder sb = new StringBuilder("Release ").append(intStr)
                .append(" [AndroidXMedia3/1.11.1] [").append(Util.DEVICE_INFO).append("] [");

        String tag;
        synchronized (ModuleRegistry.class) {
            tag = ModuleRegistry.registeredModules;
        }
        KotlinRuntimeHelpers.logInfo("ExoPlayerImpl", sb.append(tag).append("]").toString());
        // Fails unless called on the player's application thread; every step below touches player
        // state.
        inner.verifyApplicationThread();
        inner.noisyWatcher.setEnabled(false);

        var noise = inner.volumeHandler;
        // The volume handler is optional. When present, its pending-operation count is raised
        // before the background task is queued and the pending state is applied.
        if (noise != null) {
            var inner1 = (ScratchBuffer) noise.stateHandler;
            var func = new TaggedTask(noise, (byte) 5);
            // This step must run on the player's application looper.
            Preconditions.checkState(Looper.myLooper() == inner.updateHandler.handler.getLooper());
            inner1.pendingOperations++;
            inner1.runInBackground(new TaggedRunnable(inner1, func, (byte) 6));
            inner1.applyState((StateSnapshot) inner1.pendingState);
        }

        inner.wakeLock.setActive(false);
        inner.wifiLock.setActive(false);

        var companionDevice = inner.deviceIdTracker;
        // The device-id listener exists only on API 34 and later. Its context is held weakly and
        // may already be gone, in which case nothing is unregistered.
        if (companionDevice != null && Build.VERSION.SDK_INT >= 34) {
            var deviceContext = (Context) ((WeakReference) companionDevice.store).get();
            if (deviceContext != null) {
                deviceContext.unregisterDeviceIdChangeListener((DeviceIdListener) companionDevice.index);
            }
        }

        // Drops the bridge's queued messages and detaches its listener.
        var basicStats = inner.listenerBridge;
        ((LooperHandler) basicStats.handler).handler.removeCallbacksAndMessages(null);
        ((PlayerImpl) basicStats.player).removeListener((PlayerEventListener) basicStats.listener);

        var threadx = inner.internals;
        boolean stopped;
        // Internals are released once: the flag is set before the message carrying the condition
        // is sent, and the caller then waits up to 500 ms for it. A dead playback thread or an
        // earlier release counts as stopped.
        if (!threadx.released && threadx.playbackLooper.getThread().isAlive()) {
            threadx.released = true;
            var condition = new BlockingCondition(0);
            threadx.messageHandler.obtainMessage(7, condition).sendToTarget();
            stopped = condition.blockFor(500L);
        } else {
            stopped = true;
        }
        // Only on timeout is an event sent to the listeners, and this happens before the listener
        // set is released.
        if (!stopped) {
            inner.listeners.sendEvent(10, new ListenerEvent((byte) 6));
        }
        inner.listeners.release();
        inner.updateHandler.handler.removeCallbacksAndMessages(null);

        var visibleEvents = inner.bandwidthTracker;
        var sumLiveness = inner.analytics;
        CopyOnWriteArrayList liveListeners = visibleEvents.eventDispatcher.listeners;
        // CopyOnWriteArrayList iterates over a snapshot, so entries can be removed inside the
        // loop. Each entry whose target is the analytics object is marked released, then removed.
        for (ListenerEntry listener : (CopyOnWriteArrayList<ListenerEntry>) liveListeners) {
            if (listener.target == sumLiveness) {
                listener.released = true;
                liveListeners.remove(listener);
            }
        }

        var nativeCore = inner.stateSnapshot;
        // A sleeping snapshot is first moved to its estimated position, before its playback state
        // is changed.
        if (nativeCore.sleeping) {
            nativeCore = nativeCore.withEstimatedPosition();
            inner.stateSnapshot = nativeCore;
        }

        // Each step replaces the snapshot. Afterwards the buffered position equals the current
        // position and the total buffered duration is 0.
        nativeCore = PlayerImpl.withPlaybackState(nativeCore, 1);
        inner.stateSnapshot = nativeCore;

        var nat2 = nativeCore.withLoadingPeriod(nativeCore.periodId);
        inner.stateSnapshot = nat2;
        nat2.bufferedPosition = nat2.position;
        inner.stateSnapshot.totalBufferedDuration = 0L;

        var locationClient2 = inner.analytics;
        var engine3 = locationClient2.handler;
        engine3.post(new PostedTask(locationClient2, (byte) 10));

        // An owned surface is released and cleared. The surface size then resets to
        // SessionState.EMPTY and the player is marked released.
        inner.detachSurface();
        Surface surface = inner.ownedSurface;
        if (surface != null) {
            surface.release();
            inner.ownedSurface = null;
        }

        inner.surfaceSize = SessionState.EMPTY;
        inner.released = true;

        // For a non-empty timeline the period uid must still be found in it; otherwise
        // checkCondition fails with a message naming the uid, the timeline class and its period
        // count.
        if (!inner.stateSnapshot.timeline.isEmpty()) {
            var snapshot = inner.stateSnapshot;
            boolean found = snapshot.timeline.indexOfPeriod(snapshot.periodId.uid) != -1;

            var format = "periodUid %s not found in timeline %s with size %d";
            var locale = Locale.US;
            var gen2Str = new Object[3];
            gen2Str[0] = inner.stateSnapshot.periodId.uid;
            gen2Str[1] = inner.stateSnapshot.timeline.getClass().getName();
            gen2Str[2] = inner.stateSnapshot.timeline.periodCount();
            var localizedStr = String.format(locale, format, gen2Str);
            Preconditions.checkCondition(localizedStr, found);
        }
        var sounds = this.mechanismSounds;
        if (sounds == null) {
            KotlinRuntimeHelpers.throwUninitialized("mechanismSounds");
            throw null;
        }
        // The sound pool is released just before the superclass teardown.
        sounds.soundPool.release();
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // Switches on hashCode, then confirms with equals, since different strings can share a
            // hash. An unknown action does nothing.
            switch (action.hashCode()) {
                case -768394160: {
                    if (action.equals("app.dravodor.deck.WIDGET_PLAY")) {
                        // When the deck does not start and widget play is not blocked,
                        // resumeOnWidget is set.
                        boolean notStarted = !this.getDeck().tryStartPlayback();
                        if (notStarted && !this.widgetBlocked) {
                            this.resumeOnWidget = true;
                        }
                    }
                    break;
                }
                case -768296674: {
                    if (action.equals("app.dravodor.deck.WIDGET_STOP")) {
                        // The stop action toggles playback, so its effect depends on the current
                        // deck state.
                        this.getDeck().togglePlayback();
                    }
                    break;
                }
            }
        }

        super.onStartCommand(intent, flags, startId);
        // The system may restart the service with a null intent, which the null check above covers.
        return START_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        // Reads the pending deck state. While the tape is playing, the service keeps running after
        // its task is removed; in any other mode it stops itself.
        var stateFlow = ((ReadOnlyState) this.getDeck().pendingState).source;
        var cassetteTapeState = (CassetteDeck) stateFlow.getValue();
        var playbackState = cassetteTapeState.mode;
        var playbackStatePlaying = TransportMode.PLAYING;
        if (playbackState == playbackStatePlaying) {
            return;
        }

        this.stopSelf();
    }

    /**
     * Unfolding refreshes the deck status from the current posture. Folding instead pushes the
     * current media volume and mute flag to the deck. Exactly one of the two branches runs.
     */
    public final void setFolded(boolean folded) {
        this.folded = folded;
        if (!folded) {
            var deck = this.getDeck();
            var status = this.displayPosture;
            if (status == null) {
                KotlinRuntimeHelpers.throwUninitialized("displayPosture");
                throw null;
            }

            deck.setStatus(status.currentPosture());
        }

        if (folded) {
            var deck = this.getDeck();
            var engine = this.getEngine();
            var volumePercent = engine.volumeToPercent(engine.audioManager.getStreamVolume(3));
            var isErrorState = this.getEngine().player.isMuted();
            deck.setVolume(volumePercent, isErrorState);
        }
    }
}
