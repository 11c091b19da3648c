/*
 * Carries out deck, library, tape and settings commands from the UI on behalf of a
 * DravodorActivity. Transport commands look up the player service's PlaybackController on every
 * call and do nothing to the deck when no service is bound. Each deck change drives the
 * TrackPlayer first (load, seek, pause) and then swaps a new CassetteDeck copy into the
 * controller's StateCell with a compareAndSet retry loop, so a concurrent writer between read and
 * swap is not overwritten. Settings and library commands only post an update object to the app hub
 * and log the change. Tape positions are resolved in a fixed order: the loaded deck, then pending
 * in-memory positions, then the saved store, then side A at zero.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Build;
import android.provider.MediaStore;

import app.dravodor.deck.DravodorActivity;
import app.dravodor.deck.player.DravodorPlayerService;
import app.dravodor.deck.widget.DeckWidgetReceiver;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

public final class DravodorActivityCommands implements DeckController {

    public final DravodorActivity activity;

    public DravodorActivityCommands(DravodorActivity activity) {
        this.activity = activity;
    }

    /** Returns null when no player service is available. */
    public final PlaybackController getController() {
        // The service is read fresh each time, so a command issued before the service binds or
        // after it goes away sees null.
        DravodorPlayerService svc = (DravodorPlayerService) activity.playerService.getValue();
        return svc == null ? null : svc.getDeck();
    }

    @Override public void addFolder() {
        // Marks the activity as paused before handing off to the folder picker, then logs the
        // request.
        activity.paused = true;
        activity.rLauncher.launch(null);
        activity.logEvent("Library.addFolder");
    }

    @Override public void removeFolder(String uri) {
        activity.getApp().getHub().addListener(new KeyedUpdate(uri, (byte) 10));
        activity.logEvent("Library.removeFolder");
        // The removal work runs as an ActivityTask in the activity's scope, after the hub has
        // already been told to drop the key.
        Launcher.launch(LineDrawer.scopeOf(activity), null, new ActivityTask(activity, uri, null, (byte) 13), 3);
    }

    @Override public void handlePath(String value) {
        Launcher.launch(LineDrawer.scopeOf(activity), null, new PathTask(activity, value, null, (byte) 24), 3);
    }

    @Override public boolean playDeck() {
        PlaybackController ctrl = getController();
        // Short-circuits when no controller exists, so nothing is logged and false is returned;
        // only an accepted start logs Deck.play.
        boolean started = ctrl != null && ctrl.tryStartPlayback();
        if (started) activity.logEvent("Deck.play");
        return started;
    }

    @Override public void stopPlayback() {
        PlaybackController ctrl = getController();
        // togglePlayback is used as the stop action here; with no controller the call is ignored.
        if (ctrl != null) ctrl.togglePlayback();
    }

    @Override public void ejectTape() {
        PlaybackController ctrl = getController();
        // The eject is logged and the lid opened even when no controller exists, unlike ejectDeck.
        if (ctrl != null) ctrl.stop();
        activity.logEvent("Deck.eject");
        if (activity.getFoldSensorPresent()) activity.lidController.open();
    }

    /**
     * Two-stage key: a moving transport is first toggled to stop; only a press while already
     * stopped with a tape loaded stops and ejects. Returns true only in that second case, which is
     * also the only case that logs and opens the lid.
     */
    @Override public boolean ejectDeck() {
        PlaybackController ctrl = getController();
        boolean stopped = false;
        if (ctrl != null) {
            CassetteDeck st = (CassetteDeck) ((StateCell) ctrl.state).getValue();
            if (st.mode != TransportMode.STOPPED) ctrl.togglePlayback();
            else if (st.tape != null) { ctrl.stop(); stopped = true; }
        }
        if (stopped) {
            activity.logEvent("Deck.eject");
            if (activity.getFoldSensorPresent()) activity.lidController.open();
        }
        return stopped;
    }

    @Override public boolean ejectIfStopped() {
        // Acts only on devices with a fold sensor whose lid is currently closed; otherwise returns
        // false without touching anything.
        if (activity.getFoldSensorPresent() && !activity.lidController.isOpen()) {
            PlaybackController ctrl = getController();
            TransportMode stopped = TransportMode.STOPPED;
            CassetteDeck st;
            TransportMode mode;
            // Reads the pending state's source rather than the live state; a missing controller,
            // state or mode all count as stopped, so the lid opens.
            if (ctrl == null || (st = (CassetteDeck) ((ReadOnlyState) ctrl.pendingState).source.getValue()) == null
                    || (mode = st.mode) == null) {
                mode = stopped;
            }
            if (mode == stopped) {
                activity.lidController.open();
                return true;
            }
        }
        return false;
    }

    @Override public void flipDeck() {
        // With no controller or no loaded tape only the log line runs.
        PlaybackController ctrl = getController();
        if (ctrl != null) {
            StateCell state = (StateCell) ctrl.state;
            CassetteDeck st = (CassetteDeck) state.getValue();
            LibraryTape tape = st.tape;
            ShapeKind side = st.side;
            if (tape != null) {
                long position = ctrl.currentPosition();
                ShapeKind sideA = ShapeKind.A;
                // Picks the opposite side of the current one; any side other than A flips to A.
                ShapeKind other = side == sideA ? ShapeKind.B : sideA;
                // TapeMath maps the current position to the matching place on the other side, and
                // the player loads that side there.
                long target = TapeMath.flippedPosition(tape, side, position);
                ((TrackPlayer) ctrl.player).load(tape, other, target);
                Object expected;
                // Swaps in a stopped deck on the other side at the target, retrying until no other
                // writer raced the read.
                do {
                    expected = state.getValue();
                } while (!state.compareAndSet(expected, CassetteDeck.copy((CassetteDeck) expected, null, other, target,
                        TransportMode.STOPPED, false, null, null, 0, 0, false, false, null, null, false, 0.0F, 16353)));
                // Persisted after the swap so the stored state matches the new side and position.
                ctrl.persistState();
            }
        }
        activity.logEvent("Deck.flip");
    }

    @Override public void muteDeck() {
        PlaybackController ctrl = getController();
        if (ctrl != null) {
            StateCell state = (StateCell) ctrl.state;
            // The new mute flag is the inverse of the live state's, and the player is muted before
            // the state is swapped to match.
            boolean muted = !((CassetteDeck) state.getValue()).muted;
            ((TrackPlayer) ctrl.player).player.setMuted(0, muted);
            Object expected;
            do {
                expected = state.getValue();
            } while (!state.compareAndSet(expected, CassetteDeck.copy((CassetteDeck) expected, null, null, 0L, null,
                    false, null, null, 0, 0, muted, false, null, null, false, 0.0F, 32255)));
        }
        activity.logEvent("Deck.mute");
    }

    @Override public void windDeck(TransportMode direction) {
        PlaybackController ctrl = getController();
        if (ctrl != null) {
            TrackPlayer player = (TrackPlayer) ctrl.player;
            StateCell state = (StateCell) ctrl.state;
            TransportMode rewind = TransportMode.REW;
            TransportMode forward = TransportMode.FF;
            // Only FF and REW are accepted; any other mode reports a failed requirement and
            // returns before the log line.
            if (direction != forward && direction != rewind) {
                Errors.fail("Failed requirement.");
                return;
            }
            CassetteDeck st = (CassetteDeck) state.getValue();
            TransportMode mode = st.mode;
            // A wind starts only when the deck is ready and not already winding, and the current
            // side has at least one segment.
            if (st.isReady() && mode != forward && mode != rewind) {
                LibraryTape tape = st.tape;
                if (tape != null && !tape.segmentsFor(st.side).isEmpty()) {
                    // pendingPlay records whether playback was running when the wind began.
                    boolean wasPlaying = mode == TransportMode.PLAYING;
                    ctrl.pendingPlay = wasPlaying;
                    LongRef position = new LongRef();
                    position.value = st.position;
                    // While playing, the ramp and pause jobs are cancelled and the live player
                    // position replaces the stored one before pausing, so the wind starts where
                    // audio actually was.
                    if (wasPlaying) {
                        Cancellable tickJob = (JobHandle) ctrl.rampJob;
                        if (tickJob != null) tickJob.cancel(null);
                        Cancellable playJob = (JobHandle) ctrl.pauseJob;
                        if (playJob != null) playJob.cancel(null);
                        position.value = player.getPosition();
                        player.pause();
                    }
                    // Sign is +1 for FF and -1 for REW; with a speed factor of 4 the deck stores a
                    // rate of 4 or -4.
                    int sign = direction != forward ? -1 : 1;
                    WindSpeed speed = st.windSpeed;
                    Object expected;
                    // The position is held in a LongRef shared with WindTask, which receives the
                    // same object.
                    do {
                        expected = state.getValue();
                    } while (!state.compareAndSet(expected, CassetteDeck.copy((CassetteDeck) expected, null, null,
                            position.value, direction, false, null, null, 0, 0, false, false, null, null, false,
                            sign * speed.factor, 16355)));
                    // The wind job is kept in projectionTask on the controller's scope.
                    ctrl.projectionTask = Launcher.launch((TaskScope) ctrl.scope, null,
                            new WindTask(speed, ctrl, position, sign, null), 3);
                }
            }
        }
        // Logged with the direction name for every valid direction, whether or not a wind actually
        // started.
        activity.logEvent("Deck.wind", new LabeledButton("direction", direction.name()));
    }

    @Override public void updatePlayer() {
        PlaybackController ctrl = getController();
        // Ending the scan is left to the controller; this is what releasing a wind key triggers.
        if (ctrl != null) ctrl.endScan();
    }

    @Override public void setVolume(int percent) {
        PlaybackController ctrl = getController();
        if (ctrl != null) {
            TrackPlayer player = (TrackPlayer) ctrl.player;
            // Percent is clamped to 0..100 before use, so 150 behaves as 100 and -5 as 0.
            int clamped = RangeUtils.clampInt(percent, 0, 100);
            StateCell state = (StateCell) ctrl.state;
            // Changing volume unmutes the player when the deck was muted.
            if (((CassetteDeck) state.getValue()).muted) {
                player.player.setMuted(0, false);
            }
            int min = player.minVolume;
            // Maps percent linearly onto the player's min..max range: 50 percent with min 1 and
            // max 15 gives 0.5 × 14 = 7, plus 1 = 8.
            int volume = MathUtils.roundToInt(clamped / 100.0F * (player.maxVolume - min)) + min;
            player.audioManager.setStreamVolume(3, volume, 0);
            Object expected;
            do {
                expected = state.getValue();
            } while (!state.compareAndSet(expected, CassetteDeck.copy((CassetteDeck) expected, null, null, 0L, null,
                    false, null, null, 0, clamped, false, false, null, null, false, 0.0F, 31999)));
        }
    }

    /**
     * Applies a hand-wound position to a tape: directly to the deck when it is the shown tape, or
     * as a pending position otherwise.
     */
    @Override public void onTapeChanged(LibraryTape msg, Position pos) {
        String id = msg.id;
        ShapeKind side = pos.side;
        PlaybackController ctrl = getController();
        if (ctrl == null) return;
        StateCell state = (StateCell) ctrl.state;
        LibraryTape shown = ((CassetteDeck) ((ReadOnlyState) ctrl.pendingState).source.getValue()).tape;
        // Compares against the tape in the pending state, which may differ from the live state's
        // tape.
        if (KotlinRuntimeHelpers.areEqual(shown != null ? shown.id : null, id)) {
            long offset = pos.offset;
            CassetteDeck st = (CassetteDeck) state.getValue();
            LibraryTape tape = st.tape;
            if (tape != null) {
                ctrl.currentPosition();
                // The offset is clamped into 0..length of the target side, so a wound position
                // past the end lands at the end.
                long clamped = RangeUtils.clampLong(offset, 0L, tape.sideLength(side));
                TrackPlayer player = (TrackPlayer) ctrl.player;
                // A different side needs a reload there; the same side only needs a seek. Either
                // way the deck ends stopped.
                if (side != st.side) {
                    player.load(tape, side, clamped);
                } else {
                    player.seekTo(clamped);
                }
                Object expected;
                do {
                    expected = state.getValue();
                } while (!state.compareAndSet(expected, CassetteDeck.copy((CassetteDeck) expected, null, side, clamped,
                        TransportMode.STOPPED, false, null, null, 0, 0, false, false, null, null, false, 0.0F, 16353)));
                ctrl.persistState();
            }
        } else {
            // When the shown tape differs but the live deck already holds this id, nothing is
            // recorded.
            LibraryTape tape = ((CassetteDeck) state.getValue()).tape;
            // Otherwise the position is kept in pendingPositions, announced as a PositionChange
            // event and persisted.
            if (!KotlinRuntimeHelpers.areEqual(tape != null ? tape.id : null, id)) {
                ((LinkedHashMap) ctrl.pendingPositions).put(id, pos);
                ((EventChannel) ctrl.events).offer(new PositionChange(id, side, pos.offset));
                ctrl.persistState();
            }
        }
        // Logged in both branches, but skipped when no controller exists.
        activity.logEvent("Maintenance.handWound");
    }

    @Override public Position positionOf(LibraryTape msg) {
        PlaybackController ctrl = getController();
        ShapeKind sideA = ShapeKind.A;
        // Without a controller every tape reports side A at zero.
        if (ctrl == null) return new Position(sideA, 0L);
        String id = msg.id;
        CassetteDeck st = (CassetteDeck) ((StateCell) ctrl.state).getValue();
        // The loaded tape's live side and position win over any stored value.
        if (KotlinRuntimeHelpers.areEqual(st.tape != null ? st.tape.id : null, id)) {
            return new Position(st.side, st.position);
        }
        // A pending in-memory position comes before the saved store, so an unsaved hand-wind is
        // seen first.
        Position pending = (Position) ((LinkedHashMap) ctrl.pendingPositions).get(id);
        if (pending != null) return pending;
        Position saved = (Position) ((PositionStore) ctrl.savedPositions).load(id);
        return saved != null ? saved : new Position(sideA, 0L);
    }

    /**
     * Loads a tape into the deck at its remembered position, unless it is already the loaded tape,
     * in which case the deck is left alone.
     */
    @Override public void onTapeLoaded(LibraryTape msg) {
        PlaybackController ctrl = getController();
        if (ctrl != null) {
            String id = msg.id;
            StateCell state = (StateCell) ctrl.state;
            LibraryTape current = ((CassetteDeck) state.getValue()).tape;
            if (!KotlinRuntimeHelpers.areEqual(current != null ? current.id : null, id)) {
                // The outgoing tape's progress is saved before the new one is loaded over it.
                ctrl.saveProgress(ctrl.currentPosition());
                Position saved = (Position) ((LinkedHashMap) ctrl.pendingPositions).get(id);
                // Same lookup order as positionOf, minus the live deck: pending map first, then
                // the saved store.
                if (saved == null) {
                    saved = (Position) ((PositionStore) ctrl.savedPositions).load(id);
                }
                ShapeKind side;
                // A missing position or side falls back to side A.
                if (saved == null || (side = saved.side) == null) {
                    side = ShapeKind.A;
                }
                // The offset is clamped to the chosen side's length; with no saved position it is
                // 0.
                long offset = RangeUtils.clampLong(saved != null ? saved.offset : 0L, 0L, msg.sideLength(side));
                ((TrackPlayer) ctrl.player).load(msg, side, offset);
                Object expected;
                do {
                    expected = state.getValue();
                } while (!state.compareAndSet(expected, CassetteDeck.copy((CassetteDeck) expected, msg, side, offset,
                        TransportMode.STOPPED, false, null, null, 0, 0, false, false, null, null, false, 0.0F, 16352)));
                ctrl.persistState();
            }
        }
        activity.logEvent("Tape.loaded");
        // Runs even when the tape was already loaded or no controller exists.
        if (activity.getFoldSensorPresent() && activity.lidController.isOpen()) {
            // Close the lid shortly after a tape goes in.
            activity.lidController.close(550L);
        }
    }

    @Override public void setTapeWear(WearLevel level) {
        activity.getApp().getHub().addListener(new SettingUpdate(level, (byte) 29));
        activity.logSettingChanged(level, "tapeWear");
    }

    @Override public void chillTape(LibraryTape msg) {
        MixedServiceHub server = activity.getApp().getHub();
        server.addListener(new KeyedUpdate(server, msg.id));
        activity.logEvent("Maintenance.chilled");
    }

    @Override public void cleanTape(LibraryTape msg, int after) {
        MixedServiceHub player = activity.getApp().getHub();
        player.addListener(new DispatchingFunction(player, msg.id, after));
        activity.logEvent("Maintenance.cleaned");
    }

    @Override public void setGrouping(GroupKind grouping) {
        activity.getApp().getHub().addListener(new SettingUpdate(grouping, (byte) 28));
        activity.logSettingChanged(grouping, "grouping");
    }

    @Override public void setIncludeShort(boolean value) {
        activity.getApp().getHub().addListener(new IconPainter((byte) 8, value));
        activity.logSettingChanged(value, "includeShort");
    }

    @Override public void setKeySounds(boolean value) {
        activity.getApp().getHub().addListener(new IconPainter((byte) 7, value));
        activity.logSettingChanged(value, "keySounds");
    }

    @Override public void setTone(CurveType tone) {
        activity.getApp().getHub().addListener(new SettingUpdate(tone, (byte) 26));
        activity.logSettingChanged(tone, "tone");
    }

    @Override public void setAutoReverse(boolean value) {
        activity.getApp().getHub().addListener(new IconPainter((byte) 10, value));
        activity.logSettingChanged(value, "autoReverse");
    }

    @Override public void setFlutter(int amount) {
        activity.getApp().getHub().addListener(new IntUpdate(amount, (byte) 5));
        activity.logSettingChanged(amount, "flutter");
    }

    @Override public void setWindSpeed(WindSpeed speed) {
        activity.getApp().getHub().addListener(new OpcodeCallback(speed, (byte) 1));
        activity.logSettingChanged(speed, "windSpeed");
    }

    @Override public void setMode(DeckMode mode) {
        activity.getApp().getHub().addListener(new SettingUpdate(mode, (byte) 27));
        activity.logSettingChanged(mode, "mode");
    }

    @Override public void setUsageStats(boolean enabled) {
        // Only turning stats off is logged, and that log happens before the hub update is posted.
        if (!enabled) activity.logSettingChanged(Boolean.FALSE, "usageStats");
        activity.getApp().getHub().addListener(new IconPainter((byte) 9, enabled));
    }

    @Override public void setRackSort(ScreenType sort) {
        activity.getApp().getHub().addListener(new OpcodeCallback(sort, (byte) 0));
        activity.logSettingChanged(sort, "rackSort");
    }

    @Override public void arrangeRack(List order) {
        activity.getApp().getHub().addListener(new SettingUpdate(order, (byte) 25));
        activity.logEvent("Rack.arranged");
    }

    @Override public void editLabel(String id, String player, String track) {
        MixedServiceHub server = activity.getApp().getHub();
        server.addListener(new CallbackDispatcher(server, new Label(player, track), id, (byte) 10));
        activity.logEvent("Label.edited");
    }

    @Override public void resetLabel(String id) {
        MixedServiceHub server = activity.getApp().getHub();
        server.addListener(new CallbackDispatcher(server, new Label(null, null), id, (byte) 10));
        activity.logEvent("Label.reset");
    }

    @Override public void adjustPhoto(String id, LayoutParams layout) {
        MixedServiceHub server = activity.getApp().getHub();
        server.addListener(new CallbackDispatcher(server, layout, id, (byte) 11));
        activity.logEvent("Tape.photoAdjusted");
    }

    @Override public void pickImage(String id) {
        // The tape id is stored in pendingPath and the activity marked paused before the picker
        // launches.
        activity.pendingPath = id;
        activity.paused = true;
        // Builds a single-image photo picker request.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 33 || sdk >= 30 && SdkExtensionCompat.extensionVersion() >= 2) {
            MediaStore.getPickImagesMaxLimit();
        }
        ImageOnlyType imageOnly = ImageOnlyType.INSTANCE;
        if (sdk >= 33 || sdk >= 30 && SdkExtensionCompat.extensionVersion() >= 2) {
            MediaStore.getPickImagesMaxLimit();
        }
        // The request ends up in single-pick mode with an image-only media type.
        MediaRequest request = new MediaRequest();
        request.mode = DefaultPickMode.INSTANCE;
        if (sdk >= 33 || sdk >= 30 && SdkExtensionCompat.extensionVersion() >= 2) {
            MediaStore.getPickImagesMaxLimit();
        }
        request.mode = SinglePickMode.INSTANCE;
        request.mediaType = imageOnly;
        activity.imagePickerLauncher.launch(request);
    }

    /**
     * The file delete's result is not checked; the hub entries are cleared regardless.
     */
    @Override public void removePhoto(String id) {
        // savePhoto and the sync keep a tape's photo as files/shells/<its file name> and its entry in the settings;
        // its fit (ADJUST) goes with it.
        new File(new File(activity.getFilesDir(), "shells"), ShellNames.fileNameFor(id)).delete();
        // One hub update clears both the shell file entry and the layout entry for this id.
        activity.getApp().getHub().addListener(store -> {
            MixedServiceHub.updateEntry((JsonStore) store, id, SettingKeys.SHELL_FILES, null);
            MixedServiceHub.updateEntry((JsonStore) store, id, Lists.LAYOUT, null);
            return Unit.INSTANCE;
        });
    }

    @Override public void uploadCover(String file, byte[] image) {
        // Cover upload runs as an ActivityTask on the activity's scope, carrying the file name and
        // image bytes.
        Launcher.launch(LineDrawer.scopeOf(activity), null, new ActivityTask(activity, file, image, null, (byte) 14), 3);
    }

    @Override public void openDisplay() {
        // Marked paused before the external launch, as with the other pickers.
        activity.paused = true;
        activity.cLauncher.launch(DravodorActivity.musicUri);
    }

    @Override public void resetLid() {
        // Closes the lid with no delay, and only on devices with a fold sensor.
        if (activity.getFoldSensorPresent()) activity.lidController.close(0L);
    }

    @Override public void chooseCover(ThemeName model) {
        activity.getApp().getHub().addListener(new SettingUpdate(model, (byte) 24));
        activity.logEvent("Cover.chosen", new LabeledButton("model", model.name()));
    }

    @Override public void searchCovers() {
        activity.getApp().getHub().addListener(new TaggedMapFunction((byte) 2));
        activity.logSettingChanged(Boolean.TRUE, "coverSearch");
    }

    @Override public void hideTape(String id, boolean hidden) {
        activity.getApp().getHub().addListener(new VisibilityUpdate(hidden, id, (byte) 0));
        activity.logEvent(hidden ? "Tape.hidden" : "Tape.unhidden");
    }

    @Override public void colorTape(String id, String text, String background) {
        MixedServiceHub server = activity.getApp().getHub();
        server.addListener(new ColorUpdate(text, background, server, id, (byte) 14));
        activity.logEvent("Tape.colored");
    }

    @Override public void finishCover(String id) {
        activity.getApp().getHub().addListener(new KeyedUpdate(id, (byte) 9));
        activity.logSettingChanged(id, "coverFinish");
    }

    @Override public void pinWidget() {
        activity.logEvent("Widget.pin");
        AppWidgetManager mgr = activity.getSystemService(AppWidgetManager.class);
        // The pin request is made only when the system supports pinning; the log line runs either
        // way.
        if (mgr != null && mgr.isRequestPinAppWidgetSupported()) {
            mgr.requestPinAppWidget(new ComponentName(activity, DeckWidgetReceiver.class), null, null);
        }
    }

    @Override public void selectTrack(Track tape, Integer index) {
        LibraryTape msg = (LibraryTape) tape;
        // Loading first means the tape is in the deck at its remembered position before the track
        // jump.
        onTapeLoaded(msg);
        PlaybackController ctrl = getController();
        if (ctrl == null) return;
        // Tracks are counted over side A, then side B.
        int i = index;
        // With three tracks on side A, index 4 selects side B and becomes track 1 there.
        ShapeKind side = i < msg.sideA.size() ? ShapeKind.A : ShapeKind.B;
        if (side == ShapeKind.B) i -= msg.sideA.size();
        long offset = 0L;
        List<Segment> segments = msg.segmentsFor(side);
        // Offset is the sum of durations of the tracks before the chosen one; an index past the
        // side's end sums the whole side.
        for (int k = 0; k < i && k < segments.size(); k++) offset += segments.get(k).duration;
        StateCell state = (StateCell) ctrl.state;
        // On the current side a seek is enough; another side is reloaded at the offset.
        if (((CassetteDeck) state.getValue()).side == side) {
            ctrl.seekTo(offset);
        } else {
            // Another side is reloaded at the track, stopped, like a hand-wound tape.
            ((TrackPlayer) ctrl.player).load(msg, side, offset);
            Object expected;
            do {
                expected = state.getValue();
            } while (!state.compareAndSet(expected, CassetteDeck.copy((CassetteDeck) expected, null, side, offset,
                    TransportMode.STOPPED, false, null, null, 0, 0, false, false, null, null, false, 0.0F, 16353)));
            ctrl.persistState();
        }
        // The picked track plays from its start (where the deck may play).
        ctrl.tryStartPlayback();
    }

    /**
     * Searches the library's tapes for the id and loads the first match; a missing library or id
     * does nothing.
     */
    @Override public void select(String tapeId) {
        TapeLibrary library = (TapeLibrary) activity.getApp().getLibrary().library.getValue();
        if (library == null) return;
        for (Object tape : library.tapes) {
            if (((LibraryTape) tape).id.equals(tapeId)) {
                onTapeLoaded((LibraryTape) tape);
                return;
            }
        }
    }

    @Override public void play(Track tape) {
        // Loads the tape, then starts the deck through the same checks as the play key.
        onTapeLoaded((LibraryTape) tape);
        playDeck();
    }

    @Override public void toggleMute() {
        muteDeck();
    }

    /**
     * Returns the service's mechanism sounds, or null when no service is bound, so every sound
     * call is skipped then.
     */
    @Override public DeckOptions options() {
        DravodorPlayerService svc = (DravodorPlayerService) activity.playerService.getValue();
        return svc == null ? null : svc.mechanismSounds;
    }

    @Override public void detent() {
        DeckOptions sounds = options();
        if (sounds != null) sounds.play(DeckOptions.DETENT);
    }

    @Override public void seek(SeekDirection direction) {
        windDeck(direction == SeekDirection.FF ? TransportMode.FF : TransportMode.REW);
    }

    /**
     * The key-down sound plays before the transport command is dispatched.
     */
    @Override public void press(TransportKey key) {
        DeckOptions sounds = options();
        if (sounds != null) sounds.play(DeckOptions.KEY_DOWN);
        switch (key) {
            case PLAY -> playDeck();
            case STOP_EJECT -> ejectDeck();
            case FF -> windDeck(TransportMode.FF);
            case REW -> windDeck(TransportMode.REW);
        }
    }

    /**
     * The key-up sound plays for every key.
     */
    @Override public void release(TransportKey key) {
        DeckOptions sounds = options();
        if (sounds != null) sounds.play(DeckOptions.KEY_UP);
        // Only the wind keys are held; letting go ends the wind.
        if (key == TransportKey.FF || key == TransportKey.REW) updatePlayer();
    }

    @Override public void setCoverModel(ThemeName model) {
        chooseCover(model);
    }

    @Override public void setCoverFinish(String id) {
        finishCover(id);
    }
}
