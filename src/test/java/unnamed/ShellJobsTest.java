package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.dravodor.deck.DravodorActivity;
import app.dravodor.deck.DravodorApp;
import app.dravodor.deck.player.DravodorPlayerService;

import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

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
import org.robolectric.shadows.ShadowLooper;

/**
 * The deck's body from the activity the app starts (job 22): the cover model and finish chosen in
 * the hatch. (A tape's shell, jobs 19-21, is changed on its card: TapeCardTest.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class ShellJobsTest {
    private DravodorApp app;
    private ServiceController<DravodorPlayerService> service;
    private DravodorActivity activity;
    private Message2 tape;

    @Before
    public void start() throws Exception {
        app = (DravodorApp) RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, DravodorPlayerService.class).setAction("app.dravodor.deck.LOCAL_BIND");
        service = Robolectric.buildService(DravodorPlayerService.class, bind).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, DravodorPlayerService.class), service.get().onBind(bind));
        tape = TestTapes.load(service.get());
        activity = Robolectric.buildActivity(DravodorActivity.class).create().start().resume().visible().get();
        frames(60);
    }

    @After
    public void stop() {
        service.destroy();
    }

    private static void frames(int count) {
        for (int i = 0; i < count; i++) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
    }

    /** The settings once they satisfy the check (the hub writes them off the main thread). */
    private DeckSettings settings(Predicate<DeckSettings> check) throws Exception {
        Flow flow = (Flow) app.getHub().cache;
        for (int i = 0; i < 300; i++) {
            DeckSettings now = (DeckSettings) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> FlowKt.first(flow, (Continuation) cont));
            if (check.test(now)) return now;
            frames(1);
            Thread.sleep(10);
        }
        fail("the settings never changed");
        return null;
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

    private static String tagStarting(OwnerImpl view, String prefix) {
        for (SemanticsNode node : view.semanticsNodes()) {
            Object tag = node.config.get(Labeler.TEST_TAG);
            if (tag instanceof String && ((String) tag).startsWith(prefix)) return (String) tag;
        }
        return null;
    }

    /** Taps the node with the tag (the one inside the within node's bounds, when within is given). */
    private static void tap(OwnerImpl view, String tag, String... within) {
        Bounds outer = within.length == 0 ? null : bounds(view, within[0], null);
        Bounds target = bounds(view, tag, outer);
        assertNotNull(tag, target);
        float x = (target.left + target.right) / 2, y = (target.top + target.bottom) / 2;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        frames(10);
    }

    private static Bounds bounds(OwnerImpl view, String tag, Bounds outer) {
        for (SemanticsNode node : view.semanticsNodes()) {
            Bounds b = node.bounds();
            if (tag.equals(node.config.get(Labeler.TEST_TAG)) && (outer == null || b.left >= outer.left && b.top >= outer.top
                    && b.right <= outer.right && b.bottom <= outer.bottom)) return b;
        }
        return null;
    }

    @Test
    public void coverBodyAndFinishAreChosenInTheHatch() throws Exception {
        OwnerImpl view = host(activity.getWindow().getDecorView());
        tap(view, "brand");
        tap(view, "cover_change");
        assertNotNull("the cover picker", tagStarting(view, "cover_picker"));
        tap(view, "slot_select", "cover_body_" + ThemeName.FC_8.name().toLowerCase());
        assertEquals(ThemeName.FC_8, settings(s -> s.coverModel == ThemeName.FC_8).coverModel);
        frames(10);
        String finish = tagStarting(view, "cover_finish_");
        assertNotNull("finish chips of the chosen body", finish);
        tap(view, finish);
        DeckSettings now = settings(s -> !s.coverFinish.isEmpty());
        tap(view, "cover_picker_done");
        assertEquals(null, tagStarting(view, "cover_picker"));
        assertEquals(finish, "cover_finish_" + Strings2.normalize(now.coverFinish.toLowerCase()));
    }
}
