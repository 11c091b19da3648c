package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.dravodor.deck.DravodorActivity;
import app.dravodor.deck.DravodorApp;
import app.dravodor.deck.player.DravodorPlayerService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import standin.CoverSearchServer;

/**
 * A tape's shell and the deck's body, from the activity the app starts (jobs 19-22): recolouring a
 * tape, a gallery photo on its shell, a cover looked up online (at the stand-in search server) and
 * printed on it, and the cover model and finish chosen in the hatch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class ShellJobsTest {
    private DravodorApp app;
    private ServiceController<DravodorPlayerService> service;
    private DravodorActivity activity;
    private DeckActions commands;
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
        commands = activity.lifecycleObserver;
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

    private static byte[] png(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void recolouredTapeIsDrawnInItsNewShellColour() throws Exception {
        commands.colorTape(tape.id, "#C0392B", "#1B2631");
        DeckSettings now = settings(s -> "#C0392B".equals(s.shellColors.get(tape.id)));
        assertEquals("#1B2631", now.caseColors.get(tape.id));
        assertEquals("the deck's cassette takes the shell colour", 0xFFC0392B, Color.toArgb(DeckScreen.tintOf(now, tape).color.value));
    }

    @Test
    public void galleryPhotoIsShrunkToJpegOnTheShellAndAdjusted() throws Exception {
        commands.pickImage(tape.id);
        ShadowActivity.IntentForResult asked = shadowOf((Activity) activity).getNextStartedActivityForResult();
        assertEquals("android.provider.action.PICK_IMAGES", asked.intent.getAction());
        File picture = new File(activity.getCacheDir(), "big.png");
        Files.write(picture.toPath(), png(3000, 2000));
        // (Decoding a picked file needs the JVM option --add-opens java.base/java.io=ALL-UNNAMED under Robolectric.)
        activity.resultRegistry.dispatchResult(asked.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        DeckSettings now = settings(s -> s.shellFiles.containsKey(tape.id));
        byte[] saved = Files.readAllBytes(new File(now.shellFiles.get(tape.id)).toPath());
        assertEquals("JPEG", (byte) 0xFF, saved[0]);
        Bitmap shell = BitmapFactory.decodeByteArray(saved, 0, saved.length);
        assertEquals("long side brought down to 1024", 1024, Math.max(shell.getWidth(), shell.getHeight()));

        LayoutParams bigger = new LayoutParams(1.25F, 0.0F, -0.1F);
        commands.adjustPhoto(tape.id, bigger);
        assertEquals(bigger, settings(s -> s.photoFits.containsKey(tape.id)).photoFits.get(tape.id));
        commands.adjustPhoto(tape.id, LayoutParams.DEFAULT);
        settings(s -> !s.photoFits.containsKey(tape.id));
    }

    @Test
    public void coverFoundOnlineIsPrintedOnTheShell() throws Exception {
        byte[] art = png(60, 60);
        try (CoverSearchServer server = new CoverSearchServer()) {
            server.add(TestTapes.ARTIST, TestTapes.ALBUM, art);
            server.add("Someone Else", "Other Record", png(10, 10));
            System.setProperty("dravodor.covers.url", server.url());
            // The shell photo chooser (nothing in the deck screen opens it yet), printing through the commands.
            MutableState current = StateFactory.mutableStateOf(null);
            OperationTask print = new OperationTask(commands, tape, StateFactory.mutableStateOf(tape), current, (byte) 4);
            b21 consent = () -> {
                commands.searchCovers();
                return Unit.INSTANCE;
            };
            b21 none = () -> Unit.INSTANCE;
            OwnerImpl view = OwnerImpl.setContent(activity, (Function2) (composer, changed) -> {
                CoverArtUtils.CoverSearchSection(tape, false, false, consent, print::invoke, none, none, none, null, (m31) composer, 0);
                return Unit.INSTANCE;
            });
            frames(10);
            tap(view, "cover_search_allow");
            assertTrue(settings(s -> s.coverSearch).coverSearch);
            for (int i = 0; i < 300 && tagStarting(view, "cover_candidate_") == null; i++) {
                frames(1);
                Thread.sleep(10);
            }
            assertEquals("one match", "cover_candidate_0", tagStarting(view, "cover_candidate_"));
            tap(view, "cover_candidate_0");
            DeckSettings now = settings(s -> s.shellFiles.containsKey(tape.id));
            assertArrayEquals(art, Files.readAllBytes(new File(now.shellFiles.get(tape.id)).toPath()));
            assertEquals(tape, current.getValue());
        } finally {
            System.clearProperty("dravodor.covers.url");
        }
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
