package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestScreens.bindService;
import static unnamed.TestScreens.bounds;
import static unnamed.TestScreens.deck;
import static unnamed.TestScreens.frames;
import static unnamed.TestScreens.host;
import static unnamed.TestScreens.launch;
import static unnamed.TestScreens.settings;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.dravodor.deck.DravodorActivity;
import app.dravodor.deck.R;
import app.dravodor.deck.player.DravodorPlayerService;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * With a tape playing: every body the COVER picker offers, chosen by touch (SERVICE HATCH,
 * CHANGE, the body's SELECT, DONE, CLOSE HATCH), is drawn captioned as that body; on CLEAR · FC-8
 * the volume wheel and TALK work by touch (job 7).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class CoverBodiesTest {
    private ServiceController<DravodorPlayerService> service;
    private View root;
    private OwnerImpl view;

    /** Records the text the deck screen draws. */
    private static final class TextCanvas extends Canvas {
        final List<String> texts = new ArrayList<>();

        TextCanvas(Bitmap bitmap) {
            super(bitmap);
        }

        @Override
        public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
            texts.add(text.subSequence(start, end).toString());
            super.drawText(text, start, end, x, y, paint);
        }
    }

    @Before
    public void start() throws Exception {
        // Frames come on the clock (an unpaused Choreographer runs the clock on while the reels turn).
        ShadowChoreographer.setPaused(true);
        service = bindService();
        TestTapes.load(service.get(), 300000L);
        DravodorActivity activity = launch().get();
        frames(60);
        root = activity.getWindow().getDecorView();
        view = host(root);
        tap("key_play");
        assertEquals(TransportMode.PLAYING, deck(service).mode);
    }

    @After
    public void stop() {
        service.destroy();
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private void tap(String tag, String... within) {
        Bounds b = bounds(view, tag, within);
        assertNotNull(tag, b);
        touch(MotionEvent.ACTION_DOWN, (b.left + b.right) / 2, (b.top + b.bottom) / 2);
        touch(MotionEvent.ACTION_UP, (b.left + b.right) / 2, (b.top + b.bottom) / 2);
        frames(10);
    }

    /** A finger moved from y to y + dy a frame at a time, held still, then lifted (no fling). */
    private void drag(float x, float y, float dy) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 10; i++) {
            frames(1);
            touch(MotionEvent.ACTION_MOVE, x, y + dy * i / 10);
        }
        frames(5);
        touch(MotionEvent.ACTION_UP, x, y + dy);
        frames(10);
    }

    /** SERVICE HATCH, CHANGE, the body's SELECT (scrolled to), DONE and CLOSE HATCH, by touch. */
    private void choose(ThemeName body) throws Exception {
        String card = "cover_body_" + body.name().toLowerCase();
        tap("brand");
        tap("cover_change");
        Bounds grid = bounds(view, "cover_bodies");
        Bounds b;
        for (int i = 0; (b = bounds(view, card)) == null || b.top < grid.top || b.bottom > grid.bottom; i++) {
            assertTrue(card + " in view", i < 20);
            // The picker opens at the current body, so a body not composed yet lies further down.
            drag(200, (grid.top + grid.bottom) / 2, b == null || b.bottom > grid.bottom ? -250 : 250);
        }
        tap("slot_select", card);
        settings(s -> s.coverModel == body);
        tap("cover_picker_done");
        for (int i = 0; bounds(view, "hatch_close").bottom > root.getHeight(); i++) {
            assertTrue("CLOSE HATCH in view", i < 10);
            drag(200, 700, -400);
        }
        tap("hatch_close");
    }

    /** The texts of one draw of the screen. */
    private List<String> draw() {
        TextCanvas canvas = new TextCanvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        root.draw(canvas);
        return canvas.texts;
    }

    @Test
    public void everyBodyInThePickerIsDrawnWithItsOwnCaption() throws Exception {
        for (ThemeName body : ThemeName.values()) {
            choose(body);
            List<String> texts = draw();
            assertEquals(TransportMode.PLAYING, deck(service).mode);
            // A caption may run over two lines, as FM/AM  MEGA BASS over FY-01.
            assertTrue(body + " drew " + texts, ("  " + String.join("  ", texts) + "  ").contains("  " + body.label + "  "));
        }
    }

    /** The wheel turns 5 a step of its arc, each step ticking; TALK mutes. */
    @Test
    public void fc8VolumeWheelAndTalkWorkByTouch() throws Exception {
        choose(ThemeName.FC_8);
        List<String> texts = draw();
        assertTrue(texts.toString(), texts.contains("CLEAR \u00b7 FC-8") && texts.contains("TALK"));
        Bounds wheel = bounds(view, "volume");
        float step = (wheel.bottom - wheel.top) * 0.46f * 0.15707964f;
        float slop = 8.0f * android.content.res.Resources.getSystem().getDisplayMetrics().density;
        int before = deck(service).volume;
        drag((wheel.left + wheel.right) / 2, (wheel.top + wheel.bottom) / 2, -(slop + 2.5f * step));
        assertEquals(before + 10, deck(service).volume);
        assertTrue(shadowOf(service.get().mechanismSounds.soundPool).wasResourcePlayed(R.raw.detent));

        tap("key_talk");
        assertTrue(deck(service).muted);
    }
}
