package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.dravodor.deck.DravodorActivity;
import app.dravodor.deck.DravodorApp;
import app.dravodor.deck.R;
import app.dravodor.deck.player.DravodorPlayerService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 22 with a tape playing: every body the COVER picker offers, chosen by touch (SERVICE HATCH,
 * CHANGE, the body's SELECT, DONE, CLOSE HATCH), is drawn captioned as that body; on CLEAR · FC-8
 * the volume wheel and TALK work by touch (job 7).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class CoverBodiesTest {
    private DravodorApp app;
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
        app = (DravodorApp) RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, DravodorPlayerService.class).setAction("app.dravodor.deck.LOCAL_BIND");
        service = Robolectric.buildService(DravodorPlayerService.class, bind).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, DravodorPlayerService.class), service.get().onBind(bind));
        TestTapes.load(service.get(), 300000L);
        DravodorActivity activity = Robolectric.buildActivity(DravodorActivity.class).create().start().resume().visible().get();
        frames(60);
        root = activity.getWindow().getDecorView();
        view = host(root);
        tap("key_play");
        assertEquals(TransportMode.PLAYING, deck().mode);
    }

    @After
    public void stop() {
        service.destroy();
    }

    private static void frames(int count) {
        for (int i = 0; i < count; i++) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
    }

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

    private CassetteDeck deck() {
        return (CassetteDeck) ((MutableState) service.get().getDeck().state).getValue();
    }

    /** The node with the tag (inside the within node, when given). */
    private Bounds bounds(String tag, String... within) {
        Bounds outer = within.length == 0 ? null : bounds(within[0]);
        for (SemanticsNode node : view.semanticsNodes()) {
            Bounds b = node.bounds();
            if (tag.equals(node.config.get(Labeler.TEST_TAG)) && (outer == null || b.left >= outer.left
                    && b.top >= outer.top && b.right <= outer.right && b.bottom <= outer.bottom)) return b;
        }
        return null;
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private void tap(String tag, String... within) {
        Bounds b = bounds(tag, within);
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

    private void waitForCover(ThemeName body) throws Exception {
        Flow flow = (Flow) app.getHub().cache;
        for (int i = 0; i < 300; i++) {
            DeckSettings now = (DeckSettings) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> FlowKt.first(flow, (Continuation) cont));
            if (now.coverModel == body) return;
            frames(1);
            Thread.sleep(10);
        }
        fail(body + " never chosen");
    }

    /** SERVICE HATCH, CHANGE, the body's SELECT (scrolled to), DONE and CLOSE HATCH, by touch. */
    private void choose(ThemeName body) throws Exception {
        String card = "cover_body_" + body.name().toLowerCase();
        tap("brand");
        tap("cover_change");
        Bounds grid = bounds("cover_bodies");
        Bounds b;
        for (int i = 0; (b = bounds(card)) == null || b.top < grid.top || b.bottom > grid.bottom; i++) {
            assertTrue(card + " in view", i < 20);
            // The picker opens at the current body, so a body not composed yet lies further down.
            drag(200, (grid.top + grid.bottom) / 2, b == null || b.bottom > grid.bottom ? -250 : 250);
        }
        tap("slot_select", card);
        waitForCover(body);
        tap("cover_picker_done");
        for (int i = 0; bounds("hatch_close").bottom > root.getHeight(); i++) {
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
            assertEquals(TransportMode.PLAYING, deck().mode);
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
        Bounds wheel = bounds("volume");
        float step = (wheel.bottom - wheel.top) * 0.46f * 0.15707964f;
        float slop = 8.0f * android.content.res.Resources.getSystem().getDisplayMetrics().density;
        int before = deck().volume;
        drag((wheel.left + wheel.right) / 2, (wheel.top + wheel.bottom) / 2, -(slop + 2.5f * step));
        assertEquals(before + 10, deck().volume);
        assertTrue(shadowOf(service.get().mechanismSounds.soundPool).wasResourcePlayed(R.raw.detent));

        tap("key_talk");
        assertTrue(deck().muted);
    }
}
