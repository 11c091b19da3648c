/*
 * Tests run the player service and the deck activity on a device with a hinge-angle sensor and a
 * window-layout component. They drive posture in two ways, by hinge sensor events and by the
 * component's fold state. After each change the test runs frames, then reads the deck's panel
 * state and the lid picture's height. It finds that height by walking the view tree to the
 * semantics node tagged "lid". Setup registers the sensor and pauses the Choreographer before the
 * service and activity are built. Teardown resets the fold state and destroys the service.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestScreens.bindService;
import static unnamed.TestScreens.frames;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.window.extensions.WindowExtensionsProvider;
import androidx.window.extensions.layout.FoldingFeature;
import androidx.window.extensions.layout.WindowLayoutComponent;

import app.dravodor.deck.DravodorActivity;
import app.dravodor.deck.player.DravodorPlayerService;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * From the start on a foldable: the phone has a hinge-angle sensor before the app starts
 * (the app is made lazily), and the window-extensions stand-in reports its fold.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FoldPostureTest {
    /**
     * Taken from the same provider the app asks, so fold states set here reach the activity.
     */
    private final WindowLayoutComponent device = WindowExtensionsProvider.getWindowExtensions().getWindowLayoutComponent();
    private final Sensor hinge = ShadowSensor.newInstance(Sensor.TYPE_HINGE_ANGLE);
    private ServiceController<DravodorPlayerService> service;
    private PlaybackController deck;
    private DravodorActivity activity;

    @Before
    public void start() throws Exception {
        // Added before the service and activity exist, so the sensor is already there when they
        // start.
        new ShadowSensorManager().addSensor(hinge);
        // Frames come on the clock: an unpaused Choreographer advances the clock itself while the reels turn.
        ShadowChoreographer.setPaused(true);
        service = bindService();
        deck = service.get().getDeck();
        // The 20000 given here is the bound the hinge test compares the final tape position with.
        TestTapes.load(service.get(), 20000L, 20000L);
        activity = Robolectric.buildActivity(DravodorActivity.class).setup().get();
        frames(10);
    }

    @After
    public void stop() {
        // Resets the fold so a state set in one test does not carry into the next.
        device.setFoldState(0);
        service.destroy();
    }

    private CassetteDeck deck() {
        return (CassetteDeck) ((MutableState) deck.state).getValue();
    }

    private void hingeAt(float degrees) {
        // Delivers the angle to every registered listener, then runs three frames so the deck and
        // the screen catch up.
        shadowOf(activity.getSystemService(SensorManager.class)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(hinge).setValues(new float[]{degrees}).build());
        frames(3);
    }

    /** The height of the lid picture on the deck screen, in px. */
    private float lid(View view) {
        // Depth-first search; -1 means "not here" so the parent loop keeps looking, while 0 is a
        // real height for a shut lid.
        if (view instanceof OwnerImpl) {
            for (SemanticsNode node : ((OwnerImpl) view).semanticsNodes()) {
                if ("lid".equals(node.config.get(Labeler.TEST_TAG))) return node.bounds().bottom - node.bounds().top;
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                float found = lid(((ViewGroup) view).getChildAt(i));
                if (found >= 0) return found;
            }
        }
        return -1;
    }

    @Test
    public void theHingeMovesTheLidAndDeckModePlaysOnlyShut() {
        assertNull("a phone with a hinge has no on-screen lid", activity.lid);
        DeckController keys = activity.lifecycleObserver;
        View root = activity.getWindow().getDecorView();
        hingeAt(24f);
        // 24 degrees is halfway through 3..45 ((24 - 3) / 42 = 0.5), and 60 is past 45, so the
        // full height is twice this within 1 px.
        float half = lid(root);
        hingeAt(60f);
        assertEquals("3..45 degrees lift the lid from shut to open", 2 * half, lid(root), 1f);
        assertTrue(half > 0);
        // A lid held at 60 degrees reads as Flex, not Open.
        assertEquals(PanelState.Flex, deck().panelState);
        assertFalse("DECK mode does not play with the lid open", keys.playDeck());

        // Below 3 degrees the lid is fully shut: height 0 and Closed.
        hingeAt(2f);
        assertEquals(0f, lid(root), 0f);
        assertEquals(PanelState.Closed, deck().panelState);
        assertTrue(keys.playDeck());
        // A few frames of playback before the lid is lifted.
        frames(3);
        hingeAt(30f);
        // The mode drops to STOPPED at once, while the player keeps playing until the fade ends.
        assertEquals(TransportMode.STOPPED, deck().mode);
        assertTrue("the sound fades before it stops", ((TrackPlayer) deck.player).player.getPlayWhenReady());
        // After 400 ms the fade is over and the player is paused, short of the 20000 bound.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertFalse(((TrackPlayer) deck.player).player.getPlayWhenReady());
        assertTrue(deck().position < 20000L);
    }

    @Test
    public void theWindowFoldLeadsTheDeck() {
        assertEquals(PanelState.Closed, deck().panelState);
        // HALF_OPENED maps to Flex and FLAT maps to Open; fold state 0 maps back to Closed.
        device.setFoldState(FoldingFeature.STATE_HALF_OPENED);
        frames(3);
        assertEquals(PanelState.Flex, deck().panelState);
        device.setFoldState(FoldingFeature.STATE_FLAT);
        frames(3);
        assertEquals(PanelState.Open, deck().panelState);
        // No fold on a phone-sized window: shut.
        device.setFoldState(0);
        frames(3);
        assertEquals(PanelState.Closed, deck().panelState);
    }
}
