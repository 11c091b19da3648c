package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.dravodor.deck.DravodorActivity;
import app.dravodor.deck.DravodorApp;
import app.dravodor.deck.player.DravodorPlayerService;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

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

    private static OwnerImpl host(View view) {
        if (view instanceof OwnerImpl) return (OwnerImpl) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                OwnerImpl found = host(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Bounds tagged(OwnerImpl view, String tag) {
        for (SemanticsNode node : view.semanticsNodes()) {
            if (tag.equals(node.config.get(Labeler.TEST_TAG))) return node.bounds();
        }
        return null;
    }

    private static void frames(int count) {
        for (int i = 0; i < count; i++) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
    }

    @Test
    public void deckScreenDrawsAndPlayReachesTheCommands() throws Exception {
        DravodorApp app = (DravodorApp) RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, DravodorPlayerService.class).setAction("app.dravodor.deck.LOCAL_BIND");
        ServiceController<DravodorPlayerService> service = Robolectric.buildService(DravodorPlayerService.class, bind).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, DravodorPlayerService.class), service.get().onBind(bind));
        Message2 tape = TestTapes.load(service.get());
        DravodorActivity activity = Robolectric.buildActivity(DravodorActivity.class).create().start().resume().visible().get();
        frames(60);

        View root = activity.getWindow().getDecorView();
        OwnerImpl view = host(root);
        assertNotNull("the deck screen is composed into the activity", view);
        Bounds play = tagged(view, "key_play");
        assertNotNull("the PLAY key", play);
        assertNotNull("the STOP/EJECT key", tagged(view, "key_stop/eject"));
        assertNotNull("the tape", tagged(view, "cassette_" + tape.id));
        assertNotNull("the rack of tapes under the deck", tagged(view, "rack"));
        assertNotNull("MAINTENANCE for the loaded tape", tagged(view, "bench_open"));

        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screenshot.dir", "target"));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "deck.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Coming up (resume) shuts the on-screen lid, so the deck plays: a finger on PLAY reaches the commands.
        // (Read as the key goes down: the press starts play at once, and the 3 s test side runs out as soon as the
        // looper idles, since Robolectric's AudioTrack takes the sound without waiting.)
        assertEquals(PanelState.Closed, ((MutableState) activity.lid.lidState).getValue());
        float x = (play.left + play.right) / 2, y = (play.top + play.bottom) / 2;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        CassetteDeck deck = (CassetteDeck) ((MutableState) service.get().getDeck().state).getValue();
        assertEquals(TransportMode.PLAYING, deck.mode);
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        frames(10);
        deck = (CassetteDeck) ((MutableState) service.get().getDeck().state).getValue();
        assertTrue("the tape ran", deck.position > 0L);
        service.destroy();
    }
}
