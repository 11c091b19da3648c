package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestScreens.bindService;
import static unnamed.TestScreens.deck;
import static unnamed.TestScreens.frames;
import static unnamed.TestScreens.host;
import static unnamed.TestScreens.launch;
import static unnamed.TestScreens.tapAt;
import static unnamed.TestScreens.touch;
import static unnamed.TestScreens.until;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.dravodor.deck.DravodorActivity;
import app.dravodor.deck.DravodorApp;
import app.dravodor.deck.R;
import app.dravodor.deck.player.DravodorPlayerService;
import app.dravodor.deck.widget.DeckWidgetReceiver;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * From the program's start (the app, the bound player service with a tape
 * loaded, the activity's deck screen), each through the screen's own controls.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class BenchJobsTest {
    DravodorApp app;
    ServiceController<DravodorPlayerService> service;
    DravodorActivity activity;
    OwnerImpl view;
    LibraryTape tape;

    private void start() throws Exception {
        app = (DravodorApp) RuntimeEnvironment.getApplication();
        service = bindService();
        tape = TestTapes.load(service.get());
        activity = launch().get();
        // The settings are read on an IO thread: run frames until the service has them.
        until(() -> service.get().playStats != null, 5);
        frames(30);
        view = host(activity.getWindow().getDecorView());
    }

    @After
    public void tearDown() {
        if (service != null) service.destroy();
    }

    /** The node with the test tag, or (with click) the clickable node whose click label is the text. */
    private SemanticsNode node(String tag) {
        for (SemanticsNode node : view.semanticsNodes()) {
            Object click = node.config.get(Labeler.ON_CLICK);
            if (tag.equals(node.config.get(Labeler.TEST_TAG))
                    || click instanceof LabeledAction && tag.equals(((LabeledAction) click).label)) {
                return node;
            }
        }
        return null;
    }

    /** A click as accessibility services give it (the node may lie scrolled out of sight). */
    private void click(String tag) {
        SemanticsNode node = node(tag);
        assertNotNull(tag, node);
        assertTrue(tag, ((LabeledAction) node.config.get(Labeler.ON_CLICK)).perform());
        frames(10);
    }

    private void tap(String tag) {
        Bounds b = node(tag).bounds();
        tapAt(view, (b.left + b.right) / 2, (b.top + b.bottom) / 2, 5);
    }

    /** A finger round the point (cx, cy) at radius r from degrees a0 to a1 (clockwise on screen when rising), a step each ms apart. */
    private void turn(float cx, float cy, float r, int a0, int a1, int steps, long ms) {
        long t = SystemClock.uptimeMillis();
        for (int k = 0; k <= steps; k++) {
            double a = Math.toRadians(a0 + (a1 - a0) * k / (double) steps);
            touch(view, k == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, cx + r * (float) Math.cos(a), cy + r * (float) Math.sin(a), t + k * ms);
        }
        touch(view, MotionEvent.ACTION_UP, cx + r * (float) Math.cos(Math.toRadians(a1)), cy + r * (float) Math.sin(Math.toRadians(a1)), t + steps * ms);
    }

    /** Whether a text on the screen holds the words (a layout node's text element). */
    private static boolean shows(LayoutNode node, String words) {
        if (!node.modifier.accepts(m -> !(m instanceof TextElement && ((TextElement) m).text.contains(words)))) return true;
        for (int i = 0; i < node.children().size; i++) {
            if (shows((LayoutNode) node.children().get(i), words)) return true;
        }
        return false;
    }

    /** TAPE WEAR and TAPE CHARACTER from the hatch reach the audio path; play time stretches the tape. */
    @Test
    public void wearAndCharacterReachTheAudioPath() throws Exception {
        start();
        click("brand");
        click("tape_wear_try");
        click("tape_character_3");
        // 15 minutes of play as the tracker records it: half way along TRY's 10..20 minute ramp.
        app.getHub().addListener(new PlayTimeRecorder(app.getHub(), tape.id, 900_000L));
        DravodorPlayerService svc = service.get();
        until(() -> svc.playStats.tapeWear == WearLevel.TRY && svc.playStats.played.containsKey(tape.id), 5);
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        until(() -> svc.effects().fader.level > 0f, 5);
        assertEquals(0.5f, svc.effects().fader.level, 0.01f);
        assertEquals(1f, ((TrackPlayer) svc.getDeck().player).effectConfig.mix, 0.001f);
    }

    /** The bench for the loaded tape: the fridge undoes the stretch; TURN OVER and DONE leave the tape on side B. */
    @Test
    public void benchChillsTurnsOverAndHandsTheTapeBack() throws Exception {
        start();
        DravodorPlayerService svc = service.get();
        activity.lifecycleObserver.setTapeWear(WearLevel.TRY);
        app.getHub().addListener(new PlayTimeRecorder(app.getHub(), tape.id, 900_000L));
        until(() -> svc.playStats.played.containsKey(tape.id), 5);
        frames(10);
        tap("bench_open");
        assertNotNull("the bench", node("bench_cassette"));
        click("bench_fridge");
        click("bench_fridge_return");
        until(() -> !svc.playStats.played.containsKey(tape.id), 5);
        until(() -> node("bench_fridge") == null, 5);

        click("bench_turn_over");
        click("bench_done");
        // Turned over at the start of side A, the tape stands at the end of side B.
        assertEquals(ShapeKind.B, deck(service).side);
        assertEquals(tape.sideLength(ShapeKind.B), deck(service).position);
        assertEquals(TransportMode.STOPPED, deck(service).mode);
        assertNull("the bench closed", node("bench_cassette"));
    }

    /** On a screen wider than tall: the bench's cassette keeps its shape, wider than tall. */
    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    public void inLandscapeTheBenchCassetteKeepsItsShape() throws Exception {
        start();
        tap("bench_open");
        Bounds b = node("bench_cassette").bounds();
        assertEquals(1.5674f, (b.right - b.left) / (b.bottom - b.top), 0.01f);
    }

    /** A finger turning the right hub winds the tape (a quarter turn is 2.5 s); a flick back spins on to the start. */
    @Test
    public void benchWindsByHandAndAFlickSpinsOn() throws Exception {
        start();
        tap("bench_open");
        assertFalse("a tape with no play has no dirt", shows(view.root, "RUB THE DIRT OFF"));
        Bounds b = node("bench_cassette").bounds();
        float w = b.right - b.left, cx = b.left + 0.685f * w, cy = b.top + 0.535f * (b.bottom - b.top);
        turn(cx, cy, 0.1f * w, 0, 90, 9, 100);
        click("bench_done");
        assertEquals(2500, deck(service).position, 30);

        tap("bench_open");
        turn(cx, cy, 0.1f * w, 0, -30, 3, 10);
        frames(60);
        click("bench_done");
        assertEquals(0, deck(service).position);
    }

    /** A worn tape's dirt shows on the bench; rubbed off spot by spot, each clean is stored and stays on reopening. */
    @Test
    public void benchRubsTheDirtOff() throws Exception {
        start();
        DravodorPlayerService svc = service.get();
        activity.lifecycleObserver.setTapeWear(WearLevel.TRY);
        app.getHub().addListener(new PlayTimeRecorder(app.getHub(), tape.id, 1_200_000L));
        until(() -> svc.playStats.played.containsKey(tape.id), 5);
        frames(10);
        tap("bench_open");
        assertTrue(shows(view.root, "RUB THE DIRT OFF"));
        Bounds b = node("bench_cassette").bounds();
        float w = b.right - b.left, h = b.bottom - b.top;
        for (Object spot : DeckScreen.spotsOf(tape.id.hashCode())) {
            Particle p = (Particle) spot;
            float x = b.left + p.xScale * w, y = b.top + p.yScale * h, r = p.radiusScale * w;
            long t = SystemClock.uptimeMillis();
            touch(view, MotionEvent.ACTION_DOWN, x, y, t);
            for (int k = 1; k <= 12; k++) touch(view, MotionEvent.ACTION_MOVE, x + (k % 2 == 0 ? -0.6f : 0.6f) * r, y, t + 20 * k);
            touch(view, MotionEvent.ACTION_UP, x, y, t + 260);
        }
        until(() -> svc.playStats.cleaned.containsKey(tape.id) && svc.playStats.cleaned.get(tape.id).size() == DeckScreen.SPOTS, 5);
        assertEquals(1_200_000L, (long) svc.playStats.cleaned.get(tape.id).get(0));
        assertFalse(shows(view.root, "RUB THE DIRT OFF"));
        click("bench_done");
        tap("bench_open");
        assertFalse("clean until more play", shows(view.root, "RUB THE DIRT OFF"));
    }

    /** A deck key clicks while KEY SOUNDS is on and stays silent once the hatch turns it off. */
    @Test
    public void keySoundsFollowTheSetting() throws Exception {
        start();
        SoundPool pool = service.get().mechanismSounds.soundPool;
        tap("key_stop/eject");
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.key_down));
        click("brand");
        click("key_sounds_off");
        until(() -> !service.get().mechanismSounds.enabled, 5);
        shadowOf(pool).clearPlayed();
        click("hatch_close");
        tap("key_stop/eject");
        assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.key_down));
    }

    /** HOME WIDGET in the hatch asks the launcher to pin the deck widget. */
    @Test
    public void homeWidgetPinsTheDeckWidget() throws Exception {
        start();
        AppWidgetManager manager = activity.getSystemService(AppWidgetManager.class);
        shadowOf(manager).setRequestPinAppWidgetSupported(true);
        try {
            click("brand");
            click("hatch_widget");
            assertEquals(1, manager.getAppWidgetIds(new ComponentName(app, DeckWidgetReceiver.class)).length);
        } finally {
            shadowOf(manager).setRequestPinAppWidgetSupported(false);
        }
    }

    /** The first-run prompt opens the display settings, and DONE stores that the first run is over. */
    @Test
    public void firstRunPromptOpensDisplaySettingsThenGoes() throws Exception {
        start();
        click("OPEN SETTINGS");
        assertEquals("android.settings.DISPLAY_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        click("DONE");
        until(() -> service.get().playStats.firstRunDone, 5);
        until(() -> node("OPEN SETTINGS") == null, 5);
        assertFalse(activity.pending);
    }
}
