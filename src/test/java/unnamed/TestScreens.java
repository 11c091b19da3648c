package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ProviderInfo;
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
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

/** The screen tests' shared steps: the app started as Android starts it, its Compose screen found, waited on and touched. */
final class TestScreens {
    private TestScreens() {
    }

    /** The player service created for the LOCAL_BIND intent, and bound with it as the activity binds it. */
    static ServiceController<DravodorPlayerService> bindService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, DravodorPlayerService.class).setAction("app.dravodor.deck.LOCAL_BIND");
        ServiceController<DravodorPlayerService> service = Robolectric.buildService(DravodorPlayerService.class, bind).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, DravodorPlayerService.class), service.get().onBind(bind));
        return service;
    }

    /** The launcher activity created, started, resumed and shown. */
    static ActivityController<DravodorActivity> launch() {
        return Robolectric.buildActivity(DravodorActivity.class).create().start().resume().visible();
    }

    /** The FolderDocuments provider, serving the test's music folders as a documents app would. */
    static void provideFolders() {
        ProviderInfo info = new ProviderInfo();
        info.authority = FolderDocuments.AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = Manifest.permission.MANAGE_DOCUMENTS;
        info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(FolderDocuments.class).create(info);
    }

    /** The Compose host view at or under view. */
    static OwnerImpl host(View view) {
        if (view instanceof OwnerImpl) return (OwnerImpl) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            OwnerImpl found = host(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The view drawn and saved as a PNG under screenshot.dir (target/ by default), to look at. */
    static void screenshot(View view, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screenshot.dir", "target"));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void frames(int count) {
        for (int i = 0; i < count; i++) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
    }

    /** Frames until done holds (300 at most), sleeping ms after each so the app's other threads move on. */
    private static void framesUntil(BooleanSupplier done, long ms) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            frames(1);
            try {
                Thread.sleep(ms);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Frames until done holds or they run out (unchecked), then 6 more to settle. */
    static void await(BooleanSupplier done) {
        framesUntil(done, 10);
        frames(6);
    }

    /** Frames until done holds; fails if it never does. */
    static void until(BooleanSupplier done, long ms) {
        framesUntil(done, ms);
        assertTrue(done.getAsBoolean());
    }

    /** The settings as the hub holds them now. */
    static DeckSettings settings() {
        Flow flow = (Flow) ((DravodorApp) RuntimeEnvironment.getApplication()).getHub().cache;
        try {
            return (DeckSettings) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> FlowKt.first(flow, (Continuation) cont));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** The settings once they satisfy the check (the hub writes them off the main thread). */
    static DeckSettings settings(Predicate<DeckSettings> check) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            DeckSettings now = settings();
            if (check.test(now)) return now;
            frames(1);
            Thread.sleep(10);
        }
        fail("the settings never changed");
        return null;
    }

    static TapeLibrary rack() {
        return (TapeLibrary) ((DravodorApp) RuntimeEnvironment.getApplication()).getLibrary().library.getValue();
    }

    static CassetteDeck deck(ServiceController<DravodorPlayerService> service) {
        return (CassetteDeck) ((MutableState) service.get().getDeck().state).getValue();
    }

    /** The node whose test tag (key "tag") or else content description is value. */
    static SemanticsNode node(OwnerImpl view, String key, Object value) {
        for (SemanticsNode node : view.semanticsNodes()) {
            if (value.equals(node.config.get(key.equals("tag") ? Labeler.TEST_TAG : Labeler.CONTENT_DESCRIPTION))) return node;
        }
        return null;
    }

    /** The bounds of the node with the tag (the one inside the within node, when given). */
    static Bounds bounds(OwnerImpl view, String tag, String... within) {
        Bounds outer = within.length == 0 ? null : bounds(view, within[0]);
        for (SemanticsNode node : view.semanticsNodes()) {
            if (!tag.equals(node.config.get(Labeler.TEST_TAG))) continue;
            Bounds b = node.bounds();
            if (outer == null || b.left >= outer.left && b.top >= outer.top && b.right <= outer.right
                    && b.bottom <= outer.bottom) return b;
        }
        return null;
    }

    static void touch(OwnerImpl view, int action, float x, float y, long time) {
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
        frames(1);
    }

    /** A finger down at (x, y) and up 80 ms later, then the frames. */
    static void tapAt(OwnerImpl view, float x, float y, int count) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        frames(count);
    }

    /** Taps the node with the tag (the one inside the within node, when given). */
    static void tap(OwnerImpl view, String tag, String... within) {
        Bounds b = bounds(view, tag, within);
        assertNotNull(tag, b);
        tapAt(view, (b.left + b.right) / 2, (b.top + b.bottom) / 2, 10);
    }

    /** A finger on the tagged node; the sheet is swiped up (slowly, no fling) until the node is on screen. */
    static void swipeTap(OwnerImpl view, String tag) {
        for (int i = 0; i < 12 && bounds(view, tag).bottom > view.getHeight() - 20; i++) {
            touch(view, MotionEvent.ACTION_DOWN, 200, 700, SystemClock.uptimeMillis());
            for (int k = 1; k <= 10; k++) touch(view, MotionEvent.ACTION_MOVE, 200, 700 - 30 * k, SystemClock.uptimeMillis());
            for (int k = 0; k < 6; k++) touch(view, MotionEvent.ACTION_MOVE, 200, 400, SystemClock.uptimeMillis());
            touch(view, MotionEvent.ACTION_UP, 200, 400, SystemClock.uptimeMillis());
        }
        Bounds b = bounds(view, tag);
        long t = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, (b.left + b.right) / 2, (b.top + b.bottom) / 2, t);
        touch(view, MotionEvent.ACTION_UP, (b.left + b.right) / 2, (b.top + b.bottom) / 2, t + 80);
        frames(20);
    }
}
