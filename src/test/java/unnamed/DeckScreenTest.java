package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static unnamed.TestScreens.bindService;
import static unnamed.TestScreens.bounds;
import static unnamed.TestScreens.deck;
import static unnamed.TestScreens.frames;
import static unnamed.TestScreens.host;
import static unnamed.TestScreens.launch;
import static unnamed.TestScreens.screenshot;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.dravodor.deck.DravodorActivity;
import app.dravodor.deck.player.DravodorPlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The deck screen as the activity shows it (DeckScreen.render through ComposeDispatchLambda): the
 * cover model's body with its keys, their labels and the loaded tape drawn (saved as deck.png
 * under screenshot.dir), the rack and MAINTENANCE under it; the on-screen lid shut on resume, and a
 * finger on PLAY reaching DravodorActivityCommands, which starts the bound service's deck.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class DeckScreenTest {
    @Test
    public void deckScreenDrawsAndPlayReachesTheCommands() throws Exception {
        ServiceController<DravodorPlayerService> service = bindService();
        LibraryTape tape = TestTapes.load(service.get());
        DravodorActivity activity = launch().get();
        frames(60);

        View root = activity.getWindow().getDecorView();
        OwnerImpl view = host(root);
        assertNotNull("the deck screen is composed into the activity", view);
        Bounds play = bounds(view, "key_play");
        assertNotNull("the PLAY key", play);
        assertNotNull("the STOP/EJECT key", bounds(view, "key_stop/eject"));
        assertNotNull("the tape", bounds(view, "cassette_" + tape.id));
        assertNotNull("the rack of tapes under the deck", bounds(view, "rack"));
        assertNotNull("MAINTENANCE for the loaded tape", bounds(view, "bench_open"));

        screenshot(root, "deck.png");

        // Coming up (resume) shuts the on-screen lid, so the deck plays: a finger on PLAY reaches the commands.
        // (Read as the key goes down: the press starts play at once, and the 3 s test side runs out as soon as the
        // looper idles, since Robolectric's AudioTrack takes the sound without waiting.)
        assertEquals(PanelState.Closed, ((MutableState) activity.lid.lidState).getValue());
        float x = (play.left + play.right) / 2, y = (play.top + play.bottom) / 2;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        assertEquals(TransportMode.PLAYING, deck(service).mode);
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        frames(10);
        assertTrue("the tape ran", deck(service).position > 0L);
        service.destroy();
    }
}
