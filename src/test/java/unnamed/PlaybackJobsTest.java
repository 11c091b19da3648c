package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestScreens.bindService;
import static unnamed.TestScreens.frames;
import static unnamed.TestScreens.launch;

import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;

import app.dravodor.deck.DravodorActivity;
import app.dravodor.deck.DravodorApp;
import app.dravodor.deck.player.DravodorPlayerService;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * From the program's start: the bound player service and the activity, the user's action
 * through the commands the deck screen calls, the media session, the settings, or a system broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackJobsTest {
    private DravodorApp app;
    private ServiceController<DravodorPlayerService> controller;
    private DravodorPlayerService service;
    private PlaybackController deck;

    @Before
    public void setUp() {
        // Frames come on the clock: an unpaused Choreographer advances the clock itself while the reels turn.
        ShadowChoreographer.setPaused(true);
        app = (DravodorApp) RuntimeEnvironment.getApplication();
        startService();
    }

    private void startService() {
        controller = bindService();
        service = controller.get();
        deck = service.getDeck();
        frames(1);
    }

    /** The session id is unique per process: the service gives it back when destroyed. */
    @After
    public void tearDown() {
        controller.destroy();
    }

    private CassetteDeck deck() {
        return (CassetteDeck) ((MutableState) deck.state).getValue();
    }

    /** Lets time pass (main looper clock, the player's clock too) until done says so. */
    private static boolean idle(BooleanSupplier done, long stepMs) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(stepMs, TimeUnit.MILLISECONDS);
            Thread.sleep(3);
        }
        return done.getAsBoolean();
    }

    /** The activity as the launcher starts it; the commands its deck screen calls. */
    private DravodorActivity activity() throws InterruptedException {
        DravodorActivity activity = launch().get();
        assertTrue(idle(() -> activity.playerService.getValue() == service, 16));
        return activity;
    }

    private static DravodorActivityCommands commands(DravodorActivity activity) {
        return (DravodorActivityCommands) activity.lifecycleObserver;
    }

    private static LabeledAction customAction(View view, String label) {
        if (view instanceof OwnerImpl) {
            for (SemanticsNode node : ((OwnerImpl) view).semanticsNodes()) {
                Object actions = node.config.get(Labeler.CUSTOM_ACTIONS);
                if (actions == null) continue;
                for (Object action : (List) actions) {
                    if (label.equals(((LabeledAction) action).label)) return (LabeledAction) action;
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                LabeledAction found = customAction(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The cassette window's "Turn the tape over" puts the other side at the mirrored point, stopped and saved. */
    @Test
    public void turningTheTapeOverLoadsTheOtherSideAtTheMirroredPoint() throws Exception {
        LibraryTape tape = TestTapes.load(service);
        deck.seekTo(1000L);
        DravodorActivity activity = activity();
        frames(30);
        LabeledAction turnOver = customAction(activity.getWindow().getDecorView(), "Turn the tape over");
        assertNotNull("the cassette window offers to turn the tape over", turnOver);
        assertTrue(turnOver.perform());

        assertEquals(ShapeKind.B, deck().side);
        assertEquals(2000L, deck().position);
        assertEquals(TransportMode.STOPPED, deck().mode);
        assertEquals(2000L, ((TrackPlayer) deck.player).getPosition());
        Position saved = (Position) ((PositionStore) deck.savedPositions).load(tape.id);
        assertEquals(ShapeKind.B, saved.side);
        assertEquals(2000L, saved.offset);
    }

    /** With AUTO REVERSE set, the end of side A plays on side B from 0; set off, side B's end stops there. */
    @Test
    public void autoReverseSettingTurnsOverAtTheEndElseTheDeckStops() throws Exception {
        LibraryTape tape = TestTapes.load(service, 1000L, 20000L);
        DravodorActivityCommands commands = commands(activity());
        commands.setAutoReverse(true);
        assertTrue(idle(() -> deck().autoReverse, 16));
        assertTrue(commands.playDeck());
        assertTrue(idle(() -> deck().side == ShapeKind.B, 50));
        assertEquals(TransportMode.PLAYING, deck().mode);
        assertTrue(deck().position < 1000L);

        commands.setAutoReverse(false);
        assertTrue(idle(() -> !deck().autoReverse, 16));
        assertTrue(idle(() -> deck().mode == TransportMode.STOPPED, 200));
        assertEquals(ShapeKind.B, deck().side);
        assertEquals(tape.sideLength(ShapeKind.B), deck().position);
    }

    /** The session's next/previous move between track starts; picking a track on the card goes to it. */
    @Test
    public void nextPreviousAndPickingATrackMoveToTrackStarts() throws Exception {
        LibraryTape tape = TestTapes.load(service, 3000L, 3000L, 3000L, 3000L);
        assertEquals(2, tape.sideA.size());
        ControllerInfo remote = new ControllerInfo("com.example.remote", 10001, false, new InProcessController());
        PlaybackSession session = ((androidx.media3.session.MediaSessionService.ConnectBinder)
                service.onBind(new Intent("androidx.media3.session.MediaSessionService"))).connect(remote);
        session.impl.stub.seekToNext(remote);
        frames(1);
        assertEquals(3000L, deck().position);
        // No start after the last track: the end of the side.
        session.impl.stub.seekToNext(remote);
        frames(1);
        assertEquals(6000L, deck().position);
        // Within 3 s of a track start: the start before it.
        session.impl.stub.seekToPrevious(remote);
        frames(1);
        assertEquals(0L, deck().position);

        commands(activity()).selectTrack(tape, 3);
        assertEquals(ShapeKind.B, deck().side);
        assertEquals(3000L, deck().position);
        assertEquals(3000L, ((TrackPlayer) deck.player).getPosition());
    }

    /** The knob sets the music stream and the deck, TALK mutes, turning the knob un-mutes; keys come back. */
    @Test
    public void volumeKnobMuteAndHardwareVolume() throws Exception {
        TrackPlayer player = (TrackPlayer) deck.player;
        AudioManager audio = service.getSystemService(AudioManager.class);
        DravodorActivityCommands commands = commands(activity());
        commands.setVolume(50);
        assertEquals(Math.round(0.5f * (player.maxVolume - player.minVolume)) + player.minVolume, audio.getStreamVolume(3));
        assertEquals(50, deck().volume);

        commands.toggleMute();
        assertTrue(deck().muted);
        commands.setVolume(150);
        assertFalse(deck().muted);
        assertEquals(100, deck().volume);

        // The phone's own volume keys: the broadcast flows back into the deck.
        audio.setStreamVolume(3, player.minVolume, 0);
        service.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
        frames(2);
        assertEquals(0, deck().volume);
    }

    /** Pulling the headphones out pauses a playing deck; the PHONES lamp follows the plugged device. */
    @Test
    public void unpluggingHeadphonesPausesTheDeck() throws Exception {
        ShadowAudioManager audio = shadowOf(service.getSystemService(AudioManager.class));
        AudioDeviceInfo phones = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADPHONES).build();
        audio.addOutputDevice(phones, true);
        frames(1);
        assertTrue(deck().connected);

        TestTapes.load(service);
        assertTrue(deck.tryStartPlayback());
        assertTrue(idle(() -> ((TrackPlayer) deck.player).player.isPlaying(), 16));
        audio.removeOutputDevice(phones, true);
        service.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        frames(2);
        assertFalse(deck().connected);
        assertEquals(TransportMode.STOPPED, deck().mode);
        assertFalse(((TrackPlayer) deck.player).player.getPlayWhenReady());
    }

    /** A call that takes the sound for a while silences the deck; stopped and played again, it sounds. */
    @Test
    public void stopAndPlayAfterAPassingFocusLossSoundAgain() throws Exception {
        TestTapes.load(service);
        PlayerImpl player = ((TrackPlayer) deck.player).player;
        assertTrue(deck.tryStartPlayback());
        assertTrue(idle(player::isPlaying, 16));
        ShadowAudioManager audio = shadowOf(service.getSystemService(AudioManager.class));
        audio.getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(player.isPlaying());

        deck.togglePlayback();
        assertTrue(idle(() -> deck().mode == TransportMode.STOPPED, 16));
        assertTrue(deck.tryStartPlayback());
        assertTrue(idle(player::isPlaying, 16));
    }

    /** A restarted service reloads the last tape at its side and position, stopped. */
    @Test
    public void restartResumesTheLastTapeWhereItWasLeft() throws Exception {
        LibraryTape tape = TestTapes.load(service, 3000L, 3000L);
        deck.seekTo(1200L);
        // Saved through the settings store (the last playback, then the tape's own position).
        assertTrue(idle(() -> service.playStats != null && service.playStats.positions.containsKey(tape.id), 16));
        assertTrue(idle(() -> app.getLibrary().library.getValue() != null, 16));
        controller.destroy();

        app.getLibrary().library.setValue(new TapeLibrary(Collections.singletonList(tape), false, true, SourceKind.DEVICE, 1,
                Collections.emptyList()));
        startService();
        assertTrue(idle(() -> deck().tape != null, 16));
        assertEquals(tape.id, deck().tape.id);
        assertEquals(ShapeKind.A, deck().side);
        assertEquals(1200L, deck().position);
        assertEquals(TransportMode.STOPPED, deck().mode);
        assertEquals(1200L, ((TrackPlayer) deck.player).getPosition());
    }
}
