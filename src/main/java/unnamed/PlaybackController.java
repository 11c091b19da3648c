/*
 * Drives two kinds of playback, chosen by the constructor: a cassette-style deck whose state is an
 * immutable CassetteDeck kept in a MutableState, and a playlist of media items whose child sources
 * are registered, disabled and released. In the deck form, the transport methods cancel the
 * running fade jobs, move the player, swap in a new CassetteDeck through a compare-and-set retry
 * loop, and then call publishState to post the tape, side and position. In the playlist form,
 * insertItems and removeItems keep the list ordered with running firstIndex window offsets, and
 * rebuildTimeline wraps the list in a PlaylistTimeline. The shared Object fields hold different
 * types in each form. Methods of one form cast those fields, so calling them on an instance built
 * by the other constructor fails.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlaybackController {

    /**
     * Holds the TrackPlayer in the deck form, and the Scheduler handed to prepareSource in the
     * playlist form.
     */
    public final Object player;
    /**
     * In the deck form, the TaskScope that launches fade and stop jobs; in the playlist form, the
     * SourceScope passed to prepareSource.
     */
    public final Object scope;
    /**
     * In the deck form, the ProgressChannel that receives position updates; in the playlist form,
     * the ordered List of MediaItemHolder.
     */
    public final Object publishedState;

    /**
     * A DeckCallback in the deck form. In the playlist form, an IdentityHashMap whose emptiness
     * decides in insertItems whether a newly registered item joins the enabled set or is disabled
     * at once.
     */
    public final Object pendingRequests;
    /**
     * A DeckCallback in the deck form. In the playlist form, a map from item uid to its holder,
     * kept in step with the list by insertItems and removeItems.
     */
    public final Object itemsById;

    /**
     * In the deck form, a map from tape id to its saved Position, written by saveProgress and
     * persistState; in the playlist form, the TimelineStore given to the constructor.
     */
    public final Object timelineStore;
    /**
     * In the deck form, the scan job that pause and endScan cancel and clear; in the playlist
     * form, the ItemOrder passed to PlaylistTimeline and replaced on each non-empty insert.
     */
    public Object projectionTask;

    /**
     * In the deck form, asks endScan to start playing once a scan ends, and is cleared by pause
     * and by seeks that end a scan. In the playlist form, while it is set, inserted items are
     * registered and removed ones unregistered.
     */
    public boolean pendingPlay;
    /**
     * In the deck form, the fade-in job, cancelled before any new fade or stop; in the playlist
     * form, the MessageBuilder given to the constructor.
     */
    public Object rampJob;
    /**
     * In the deck form, the delayed-stop job from stopAfterDelay, which pause inspects before
     * cancelling; in the playlist form, the MessagePrinter given to the constructor.
     */
    public Object pauseJob;

    /**
     * In the deck form, the MutableState holding the current CassetteDeck, replaced only through
     * compare-and-set; in the playlist form, a map from each item to its ChildSourceHolder.
     */
    public final Object state;
    /**
     * In the deck form, a read-only view over state; in the playlist form, the set of items whose
     * sources are enabled, pruned by releaseIdleItems.
     */
    public final Object pendingState;
    // Deck form: the deck state as a read-only StateFlow (what the deck screen collects).
    public Object deckSource;

    // Deck form only: hand-wound positions of tapes not in the deck (by id), the saved positions
    // and the deck's events.
    public Object pendingPositions;
    public Object savedPositions;
    public Object events;

    /**
     * Builds the deck form: an empty position map, a fresh CassetteDeck in state with read-only
     * views of it, and player.deck pointed back at this instance. savedPositions is built over the
     * same map as timelineStore.
     */
    public PlaybackController(
        TrackPlayer player,
        TaskScope scope,
        ProgressChannel publishedState,
        DeckCallback pendingRequests,
        DeckCallback itemsById
    ) {
        this.player = player;
        this.scope = scope;
        this.publishedState = publishedState;
        this.pendingRequests = pendingRequests;
        this.itemsById = itemsById;

        this.timelineStore = new LinkedHashMap<>();
        this.state = CircleDrawer.createState(new CassetteDeck());
        this.pendingState = new ReadOnlyState((MutableState) this.state, null);
        this.deckSource = new ReadonlyStateFlow((kotlinx.coroutines.flow.StateFlow) this.state);
        player.deck = this;
        this.pendingPositions = new LinkedHashMap<>();
        this.savedPositions = new PositionStore((LinkedHashMap) this.timelineStore);
        this.events = new EventChannel();
    }

    /**
     * Builds the playlist form with an empty item list, uid map, child-source map and enabled set;
     * deckSource, pendingPositions, savedPositions and events stay null.
     */
    public PlaybackController(
        TimelineStore timelineStore,
        MessagePrinter messagePrinter,
        MessageBuilder messageBuilder,
        Scheduler scheduler,
        SourceScope scope
    ) {
        this.player = scheduler;
        this.scope = scope;
        this.timelineStore = timelineStore;
        this.projectionTask = new ItemOrder();
        this.pendingRequests = new IdentityHashMap<>();
        this.itemsById = new HashMap<>();
        this.publishedState = new ArrayList<>();
        this.pauseJob = messagePrinter;
        this.rampJob = messageBuilder;
        this.state = new HashMap<>();
        this.pendingState = new HashSet<>();
    }

    /**
     * Releases an item's child source only once the item is marked removed and has no active
     * periods; otherwise nothing happens. The item must have been registered first, or
     * requireNonNull throws.
     */
    public void unregisterItem(MediaItemHolder item) {
        if (item.removed && item.activePeriods.isEmpty()) {
            ChildSourceHolder holder = (ChildSourceHolder) ((HashMap) this.state).remove(item);
            Objects.requireNonNull(holder);
            ForwardingEventListener listener = holder.eventListener;
            MediaSourceNode source = holder.source;
            // Releases the source and detaches the one listener that registerItem attached for
            // both normal and DRM events, then drops the item from the enabled set.
            source.releaseSource(holder.caller);
            source.removeEventListener(listener);
            source.removeDrmEventListener(listener);
            ((HashSet) this.pendingState).remove(item);
        }
    }

    /**
     * Halts any scan, fade or pending stop and returns the position worth saving; stop feeds this
     * result to saveProgress.
     */
    public long pause() {
        TrackPlayer trackPlayer = (TrackPlayer) this.player;
        CassetteDeck deckState = (CassetteDeck) ((MutableState) this.state).getValue();
        TransportMode mode = deckState.mode;
        long savedPos = deckState.position;
        Task stopTask = (TaskImpl) this.pauseJob;
        // Captured before the jobs below are cancelled, because cancelling would make the pending
        // stop read as inactive. A stopped deck that is still fading out is paused at the player's
        // live position.
        boolean stopPending = mode == TransportMode.STOPPED && stopTask != null && stopTask.isActive();

        Task projection = (TaskImpl) this.projectionTask;
        if (projection != null) {
            projection.cancel(null);
        }
        this.projectionTask = null;
        this.pendingPlay = false;
        Task ramp = (TaskImpl) this.rampJob;
        if (ramp != null) {
            ramp.cancel(null);
        }
        Task delayedStop = (TaskImpl) this.pauseJob;
        if (delayedStop != null) {
            delayedStop.cancel(null);
        }
        // Ordinal 1 pauses the player and returns its live position. Ordinals 2 and 3 seek the
        // player back to the stored position and return it. Ordinal 0 falls through to the
        // pending-stop check.
        int ordinal = deckState.mode.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                long position = trackPlayer.getPosition();
                trackPlayer.pause();
                return position;
            } else if (ordinal != 2 && ordinal != 3) {
                Branches.unreachable();
                return 0L;
            } else {
                trackPlayer.seekTo(savedPos);
                return savedPos;
            }
        }
        if (stopPending) {
            long position2 = trackPlayer.getPosition();
            trackPlayer.pause();
            return position2;
        }
        // Stopped with no fade running: the stored position is returned as is.
        return savedPos;
    }

    /**
     * Recomputes each item's firstIndex as the running sum of the window counts before it: items
     * with 2, 3 and 1 windows get 0, 2 and 5. It then wraps the list with the current ItemOrder;
     * an empty list gives Timeline.EMPTY.
     */
    public Timeline rebuildTimeline() {

        List<MediaItemHolder> list = (List<MediaItemHolder>) this.publishedState;
        if (list.isEmpty()) {
            return Timeline.EMPTY;
        }
        int windowIndex = 0;
        for (int index = 0; index < list.size(); index++) {
            MediaItemHolder holder = list.get(index);
            holder.firstIndex = windowIndex;
            windowIndex += holder.source.timelineHolder.timeline.getWindowCount();
        }
        PlaylistTimeline playlistTimeline = new PlaylistTimeline(list, (ItemOrder) this.projectionTask);

        return playlistTimeline;
    }

    /**
     * Inserts newItems at index i in their given order, each marked not removed with its active
     * periods cleared, and returns the rebuilt timeline. An empty batch leaves the ItemOrder
     * unchanged.
     */
    public Timeline insertItems(int i, ArrayList newItems, ItemOrder timelineStore) {

        if (!newItems.isEmpty()) {
            this.projectionTask = timelineStore;
            List<MediaItemHolder> list = (List<MediaItemHolder>) this.publishedState;
            for (int pos = i; pos < newItems.size() + i; pos++) {
                MediaItemHolder holder = (MediaItemHolder) newItems.get(pos - i);
                if (pos > 0) {
                    MediaItemHolder previous = list.get(pos - 1);
                    // The previous item is already in the list, possibly inserted in an earlier
                    // pass of this loop, so its firstIndex is final by now.
                    holder.firstIndex = previous.source.timelineHolder.timeline.getWindowCount() + previous.firstIndex;
                    holder.removed = false;
                    holder.activePeriods.clear();
                } else {
                    holder.firstIndex = 0;
                    holder.removed = false;
                    holder.activePeriods.clear();
                }
                int windowCount = holder.source.timelineHolder.timeline.getWindowCount();
                // Before the add, shifts every item that will follow the new one by the new item's
                // window count. Inserting a 4-window item at index 1 after a 2-window item gives
                // the new item firstIndex 2 and moves the old index-1 item from 2 to 6.
                for (int later = pos; later < list.size(); later++) {
                    (list.get(later)).firstIndex += windowCount;
                }
                list.add(pos, holder);
                ((HashMap) this.itemsById).put(holder.uid, holder);

                // Only while pendingPlay is set is the item's source prepared. An empty
                // pendingRequests map puts the item into the enabled set; otherwise its freshly
                // prepared source is disabled.
                if (this.pendingPlay) {
                    registerItem(holder);
                    if (((IdentityHashMap) this.pendingRequests).isEmpty()) {
                        ((HashSet) this.pendingState).add(holder);
                    } else {
                        ChildSourceHolder childHolder = (ChildSourceHolder) ((HashMap) this.state).get(holder);
                        if (childHolder != null) {
                            childHolder.source.disable(childHolder.caller);
                        }
                    }
                }
            }
        }
        return rebuildTimeline();
    }

    /**
     * Records the item's ChildSourceHolder and hooks one forwarding listener into both the
     * source's event dispatcher and its DRM dispatcher. It then prepares the source with this
     * controller's Scheduler and SourceScope.
     */
    public void registerItem(MediaItemHolder item) {
        MediaSourceNode source = item.source;
        SourceCaller caller = new SourceCaller(this);
        ForwardingEventListener listener = new ForwardingEventListener(this, item);
        ((HashMap) this.state).put(item, new ChildSourceHolder(source, caller, listener));
        String deviceName = DeviceInfo.name;
        Looper looper = Looper.myLooper();
        // Events are delivered on the calling thread's Looper, or on the main Looper when the
        // caller has none.
        Looper eventLooper = looper == null ? Looper.getMainLooper() : looper;
        Handler handler = new Handler(eventLooper, null);
        CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) source.eventDispatcher.listeners;
        ListenerEntry entry = new ListenerEntry();
        entry.handler = handler;
        entry.listener = listener;
        listeners.add(entry);
        Looper looper2 = Looper.myLooper();
        Looper drmLooper = looper2 == null ? Looper.getMainLooper() : looper2;
        Handler drmHandler = new Handler(drmLooper, null);
        CopyOnWriteArrayList drmListeners = source.drmEventDispatcher.listeners;
        DrmListenerEntry drmEntry = new DrmListenerEntry();
        drmEntry.handler = drmHandler;
        drmEntry.listener = listener;
        drmListeners.add(drmEntry);
        source.prepareSource(caller, (Scheduler) this.player, (SourceScope) this.scope);
    }

    /**
     * Posts the tape id (null when no tape is loaded), the side and the stored position. The
     * stored position is sent, not the player's live one.
     */
    public void publishState() {

        CassetteDeck st = (CassetteDeck) ((MutableState) this.state).getValue();
        LibraryTape message2 = st.tape;
        String gid = message2 != null ? message2.id : null;

        ((ProgressChannel) this.publishedState).post(
            new SideTimeEntry(gid, st.side, st.position)
        );
    }

    /**
     * Does nothing without a loaded tape. The position is clamped to the tape's total duration, so
     * -50 gives 0 and a value past the end gives the duration.
     */
    public void saveProgress(long positionMs) {

        CassetteDeck deckState = (CassetteDeck) ((MutableState) this.state).getValue();
        LibraryTape message2 = deckState.tape;
        if (message2 == null) return;

        String gameId = message2.id;
        ShapeKind side = deckState.side;
        long clampedPos = GeometryUtils.coerceIn(positionMs, 0L, deckState.totalDuration());

        // 先寫記憶體
        ((LinkedHashMap) this.timelineStore).put(gameId, new Position(side, clampedPos));

        // 再送出進度更新
        ((ProgressChannel) this.publishedState).post(new SideTimeEntry(gameId, side, clampedPos));
    }

    /**
     * Clamps the target into the range from 0 to the total duration, moves the player, stores the
     * new position and publishes it.
     */
    public void seekTo(long positionMs) {
        TrackPlayer player = (TrackPlayer) this.player;
        MutableState state = (MutableState) this.state;
        CassetteDeck value = (CassetteDeck) state.getValue();
        TransportMode mode = value.mode;
        // A seek during a scan ends the scan first, with pendingPlay cleared so that endScan does
        // not restart playback.
        if (mode == TransportMode.FF || mode == TransportMode.REW) {
            this.pendingPlay = false;
            endScan();
        }
        long duration = value.totalDuration();
        long coerceIn = GeometryUtils.coerceIn(positionMs, 0L, duration);
        // The mode is read again here, so it sees any change made by endScan. Reaching the end
        // while playing stops at once and parks there: with duration 60000, a seek to 70000 clamps
        // to 60000 and stops.
        if (((CassetteDeck) state.getValue()).mode == TransportMode.PLAYING && coerceIn >= duration) {

            stopAfterDelay(0L);
            player.seekTo(duration);

            Object current;
            CassetteDeck cassetteDeck;
            // Retries until the compare-and-set wins, rebuilding from the latest value each time
            // so a concurrent update is not overwritten.
            do {
                current = state.getValue();
                cassetteDeck = CassetteDeck.copy(
                    (CassetteDeck) current,
                    null, null,
                    duration,
                    null,
                    false, null, null, 0, 0, false, false, null, null, false, 0.0F, 32763
                );
            } while (!state.compareAndSet(current, cassetteDeck));

            publishState();
            return;
        }

        player.seekTo(coerceIn);
        Object current2;
        CassetteDeck cassetteDeck2;
        do {
            current2 = state.getValue();
            cassetteDeck2 = CassetteDeck.copy(
                (CassetteDeck) current2,
                null, null,
                coerceIn,
                null,
                false, null, null, 0, 0, false, false, null, null, false, 0.0F, 32763
            );
        } while (!state.compareAndSet(current2, cassetteDeck2));

        publishState();
    }

    /**
     * Acts only when the deck screen is shown and the panel is not Closed. Playing fades out and
     * stops over 300 ms, and a scan ends without resuming play.
     */
    public void refreshPlayback() {

        CassetteDeck st = (CassetteDeck) ((MutableState) this.state).getValue();
        if (st.screen != DeckMode.DECK || st.panelState == PanelState.Closed) return;

        switch (st.mode) {
            case STOPPED -> {}
            case PLAYING -> stopAfterDelay(300L);
            case FF, REW -> {
                pendingPlay = false;
                endScan();
            }
            default -> Branches.unreachable();
        }
    }

    /**
     * Cancels the fade-in and any earlier stop so that only one volume ramp runs, and marks the
     * deck STOPPED at the player's current position. It then either pauses at once or fades to
     * silence over delayMs.
     */
    public void stopAfterDelay(long delayMs) {
        TrackPlayer player = (TrackPlayer) this.player;
        Task rampJob = (TaskImpl) this.rampJob;
        if (rampJob != null) {
            rampJob.cancel(null);
        }
        Task pauseJob = (TaskImpl) this.pauseJob;
        if (pauseJob != null) {
            pauseJob.cancel(null);
        }

        long currentPos = player.getPosition();
        MutableState state = (MutableState) this.state;

        Object current;
        CassetteDeck nextState;

        do {
            current = state.getValue();
            nextState = CassetteDeck.copy(
                (CassetteDeck) current,
                null,
                null,
                currentPos,
                TransportMode.STOPPED,
                false,
                null,
                null,
                0,
                0,
                false,
                false,
                null,
                null,
                false,
                0.0F,
                16355
            );
        } while (!state.compareAndSet(current, nextState));

        // With a zero or negative delay, the player is paused and the state published right here.
        // With a delay, the DelayedStopBlock job launched below is kept in pauseJob, so pause and
        // fadeIn can cancel it.
        if (delayMs <= 0L) {
            player.pause();
            publishState();
            return;
        }

        player.setFade(0.0F, delayMs);

        this.pauseJob = Launcher.launch(
            (TaskScope) this.scope,
            null,
            new DelayedStopBlock(delayMs, this, null),
            3
        );
    }

    /**
     * Starts playing only when the deck is ready and stopped, holds a tape whose current side has
     * segments, and its stored position is before the end. Returns whether playback started.
     */
    public boolean tryStartPlayback() {

        MutableState state = (MutableState) this.state;
        CassetteDeck value = (CassetteDeck) state.getValue();

        if (!value.isReady()) {
            return false;
        }

        if (value.mode != TransportMode.STOPPED) {
            return false;
        }

        LibraryTape message = value.tape;

        if (message == null) {
            return false;
        }

        if (message.segmentsFor(value.side).isEmpty()) {
            return false;
        }

        if (value.position >= value.totalDuration()) {
            return false;
        }

        Object current;
        CassetteDeck nextState;

        do {
            current = state.getValue();
            nextState = CassetteDeck.copy(
                (CassetteDeck) current,
                null, null,
                0L,
                TransportMode.PLAYING,
                true,
                null, null,
                0, 0,
                false, false, null, null, false,
                1.0f,
                16359
            );
        } while (!state.compareAndSet(current, nextState));

        fadeIn();
        publishState();
        return true;
    }

    public void removeItems(int fromIndex, int toIndex) {
        List<MediaItemHolder> list = (List<MediaItemHolder>) this.publishedState;
        for (int index = toIndex - 1; index >= fromIndex; index--) {
            MediaItemHolder holder = list.remove(index);
            ((HashMap) this.itemsById).remove(holder.uid);
            int shift = -holder.source.timelineHolder.timeline.getWindowCount();
            for (int later = index; later < list.size(); later++) {
                (list.get(later)).firstIndex += shift;
            }
            holder.removed = true;
            if (this.pendingPlay) {
                unregisterItem(holder);
            }
        }
    }

    /**
     * Cancels a pending stop, drops the volume to silence, and starts the player only when it has
     * items loaded. It then ramps up over 80 ms and restarts the FadeInBlock job.
     */
    public void fadeIn() {
        TrackPlayer player = (TrackPlayer) this.player;
        Task pauseJob = (TaskImpl) this.pauseJob;

        if (pauseJob != null) {
            pauseJob.cancel(null);
        }

        player.setFade(0.0F, 0L);

        PlayerImpl exoPlayer = player.player;
        int buf = (player.itemStarts.length == 0) ? 0 : 1;

        if (buf != 0) {
            int state = exoPlayer.getPlaybackState();
            if (state == 1 || state == 4) {
                exoPlayer.prepare();
            }
            exoPlayer.setPlayWhenReady(true);
        }

        player.setFade(1.0F, 80L);

        Task rampJob = (TaskImpl) this.rampJob;
        if (rampJob != null) {
            rampJob.cancel(null);
        }
        this.rampJob = Launcher.launch((TaskScope) this.scope, null, new FadeInBlock(this, null), 3);
    }

    /**
     * Restarts the current segment, or goes to the previous one when within 3000 ms of the current
     * segment's start. With starts [0, 1000, 3000], a position of 4000 goes back to 1000, and a
     * position of 7000 goes to 3000.
     */
    public void skipToPrevious() {
        MutableState state = (MutableState) this.state;
        CassetteDeck value = (CassetteDeck) state.getValue();
        if (!value.isReady() || value.tape == null) {
            return;
        }

        CassetteDeck value2 = (CassetteDeck) state.getValue();
        // Uses the live player position while playing, and the stored position otherwise.
        long currentPos = (value2.mode == TransportMode.PLAYING)
            ? ((TrackPlayer) this.player).getPosition()
            : value2.position;

        List<Long> starts = computeOffsets(value);

        // 找到剛好小於等於 currentPos 的最後一個 start
        Long thisStartObj = null;
        ListIterator<Long> iterator = starts.listIterator(starts.size());
        while (iterator.hasPrevious()) {
            Long cur = iterator.previous();
            if (cur <= currentPos) {
                thisStartObj = cur;
                break;
            }
        }

        long actualThisStart = (thisStartObj != null) ? thisStartObj : 0L;
        long diff = currentPos - actualThisStart;

        long target;
        if (diff <= 3000L) {
            // 往前找到第一個小於 actualThisStart 的最後一個 start
            Long prevStartObj = null;
            ListIterator<Long> it2 = starts.listIterator(starts.size());
            while (it2.hasPrevious()) {
                Long cur = it2.previous();
                if (cur < actualThisStart) {
                    prevStartObj = cur;
                    break;
                }
            }
            // In the first segment there is no earlier start, so the target is 0.
            target = (prevStartObj != null) ? prevStartObj : 0L;
        } else {
            target = actualThisStart;
        }

        seekTo(target);
    }

    /**
     * Seeks to the first segment start more than 500 ms past the current position, or to the end
     * of the tape when there is none. With starts [0, 1000, 3000], position 800 goes to 3000 and
     * position 2700 goes to the total duration.
     */
    public void skipToNext() {
        MutableState state = (MutableState) this.state;
        CassetteDeck value = (CassetteDeck) state.getValue();
        if (!value.isReady() || value.tape == null) {
            return;
        }

        CassetteDeck value2 = (CassetteDeck) state.getValue();
        long currentPos = (value2.mode == TransportMode.PLAYING)
            ? ((TrackPlayer) this.player).getPosition()
            : value2.position;

        long minStart = currentPos + 500L;
        List<Long> starts = computeOffsets(value);

        Long nextStart = null;
        for (Long start : starts) {
            if (start > minStart) {
                nextStart = start;
                break;
            }
        }

        long targetPos = (nextStart != null) ? nextStart : value.totalDuration();
        seekTo(targetPos);
    }

    /**
     * Unloads playback. The position from pause is saved first; then the player's item arrays are
     * emptied and the player is stopped. Finally a new STOPPED state is built from side A and
     * position 0.
     */
    public void stop() {
        MutableState state = (MutableState) this.state;
        CassetteDeck value = (CassetteDeck) state.getValue();
        if (value.tape == null) {
            return;
        }

        saveProgress(pause());

        TrackPlayer player = (TrackPlayer) this.player;
        player.itemStarts = new long[0];
        player.itemDurations = new long[0];

        PlayerImpl exoPlayer = player.player;
        exoPlayer.setPlayWhenReady(false);
        exoPlayer.stop();

        Object current;
        CassetteDeck nextState;
        do {
            current = state.getValue();
            nextState = CassetteDeck.copy(
                (CassetteDeck) current,
                null, ShapeKind.A, 0L, TransportMode.STOPPED,
                false, null, null, 0, 0, false, false, null, null, false,
                0.0f,
                16352
            );
        } while (!state.compareAndSet(current, nextState));

        publishState();
    }

    /**
     * Acts only during FF or REW. It cancels the scan job, seeks the player to the position the
     * scan reached, and sets the deck STOPPED.
     */
    public void endScan() {
        MutableState state = (MutableState) this.state;
        CassetteDeck value = (CassetteDeck) state.getValue();
        TransportMode mode = value.mode;

        if (mode != TransportMode.FF && mode != TransportMode.REW) {
            return;
        }

        Task projection = (TaskImpl) this.projectionTask;
        if (projection != null) {
            projection.cancel(null);
        }
        this.projectionTask = null;

        ((TrackPlayer) this.player).seekTo(value.position);

        Object current;
        CassetteDeck newState;
        do {
            current = state.getValue();
            newState = CassetteDeck.copy(
                (CassetteDeck) current,
                null, null, 0L, TransportMode.STOPPED,
                false, null, null, 0, 0, false, false, null, null, false,
                0.0f,
                16375
            );
        } while (!state.compareAndSet(current, newState));

        // If play was requested during the scan, it is tried once. tryStartPlayback publishes on
        // success, so this method publishes only when playback did not start.
        if (this.pendingPlay) {
            this.pendingPlay = false;
            if (tryStartPlayback()) {
                return;
            }
        }

        publishState();
    }

    /**
     * Throws on a null status through getClass. Setting the current status again does nothing;
     * otherwise the new panel state is stored and refreshPlayback reacts to it.
     */
    public void setStatus(PanelState status) {
        status.getClass();

        MutableState state = (MutableState) this.state;

        if (((CassetteDeck) state.getValue()).panelState == status) {
            return;
        }

        Object current;
        CassetteDeck newState;
        do {
            current = state.getValue();
            newState = CassetteDeck.copy(
                (CassetteDeck) current,
                null, null, 0L, null,
                false, null, null, 0, 0, false, false, null, status, false,
                0.0f,
                28671
            );
        } while (!state.compareAndSet(current, newState));

        refreshPlayback();
    }

    /**
     * Ends a scan without resuming play, or stops playing immediately; from STOPPED nothing
     * changes.
     */
    public void togglePlayback() {
        MutableState state = (MutableState) this.state;
        switch (((CassetteDeck) state.getValue()).mode) {
            case FF, REW -> {
                pendingPlay = false;
                endScan();
            }
            case STOPPED -> {}
            case PLAYING -> stopAfterDelay(0L);
            default -> Branches.unreachable();
        }
    }

    /**
     * When muted, only the mute flag is set. Otherwise the volume is clamped into 0..100 (150
     * becomes 100) and the flag is cleared.
     */
    public void setVolume(int volume, boolean muted) {
        MutableState state = (MutableState) this.state;

        Object current;
        CassetteDeck newState;
        do {
            current = state.getValue();
            newState = (CassetteDeck) current;

            if (muted) {
                newState = CassetteDeck.copy(
                    newState,
                    null, null, 0L, null, false,
                    null, null, 0,
                    0, true, false, null, null, false,
                    0.0f,
                    32255
                );
            } else {
                int clamped = GeometryUtils.coerceIn(volume, 0, 100);
                newState = CassetteDeck.copy(
                    newState,
                    null, null, 0L, null, false,
                    null, null, 0,
                    clamped, false, false, null, null, false,
                    0.0f,
                    31999
                );
            }
        } while (!state.compareAndSet(current, newState));
    }

    /**
     * Disables the source of each enabled item that has no active periods and drops that item from
     * the set; items with active periods stay enabled. Removal goes through the iterator so the
     * loop stays valid.
     */
    public void releaseIdleItems() {
        HashSet<MediaItemHolder> items = (HashSet<MediaItemHolder>) this.pendingState;
        Iterator<MediaItemHolder> iter = items.iterator();
        while (iter.hasNext()) {
            MediaItemHolder item = iter.next();
            if (item.activePeriods.isEmpty()) {
                ChildSourceHolder holder = (ChildSourceHolder) ((HashMap) this.state).get(item);
                if (holder != null) {
                    holder.source.disable(holder.caller);
                }
                iter.remove();
            }
        }
    }

    /**
     * Turns the current side's segment durations into start offsets, each the sum of the durations
     * before it: durations 1000, 2000 and 1500 give [0, 1000, 3000]. No tape gives an empty list.
     */
    public static List computeOffsets(CassetteDeck state) {
        List offsets = null;

        LibraryTape playlist = state.tape;
        if (playlist != null) {

            List<Segment> segments = playlist.segmentsFor(state.side);

            ArrayList<Long> temp = new ArrayList<>(CollectionUtils.sizeOrDefault(segments));

            long accumulated = 0L;
            for (Segment segment : segments) {
                long next = accumulated + segment.duration;
                temp.add(accumulated);
                accumulated = next;
            }

            offsets = temp;
        }

        return (offsets != null) ? offsets : EmptyList.INSTANCE;
    }

    /** The live position: the player's while playing, else the stored one. */
    public long currentPosition() {
        CassetteDeck st = (CassetteDeck) ((MutableState) this.state).getValue();
        return st.mode == TransportMode.PLAYING ? ((TrackPlayer) this.player).getPosition() : st.position;
    }

    /**
     * Saves where the loaded tape stands, so it resumes there and after a restart, and the
     * positions of tapes wound by hand outside the deck.
     */
    public void persistState() {
        CassetteDeck st = (CassetteDeck) ((MutableState) this.state).getValue();
        if (st.tape != null) {
            ((LinkedHashMap) this.timelineStore).put(st.tape.id, new Position(st.side, currentPosition()));
        }
        // Posts each hand-wound position as a PositionChange; the map itself is left unchanged.
        for (Object e : ((LinkedHashMap) this.pendingPositions).entrySet()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) e;
            Position p = (Position) entry.getValue();
            ((ProgressChannel) this.publishedState).post(new PositionChange((String) entry.getKey(), p.side, p.offset));
        }
        publishState();
    }

    /** (Re)starts the job that follows the playing position; it also restarts the fade-in ramp. */
    public void startProgress() {
        Task ramp = (TaskImpl) this.rampJob;
        if (ramp != null) {
            ramp.cancel(null);
        }
        this.rampJob = Launcher.launch((TaskScope) this.scope, null, new FadeInBlock(this, null), 3);
    }
}
