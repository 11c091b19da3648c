package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.dravodor.deck.DravodorActivity;
import app.dravodor.deck.DravodorApp;
import app.dravodor.deck.player.DravodorPlayerService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.json.JSONObject;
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

/** Jobs 25 and 28 from the program's start: a hatch setting, and KEEP WITH MY MUSIC (Dravodor.json, shell photos). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class SyncJobsTest {
    private DravodorApp app;
    private ServiceController<DravodorPlayerService> service;
    private DravodorActivity activity;

    @Before
    public void start() {
        app = (DravodorApp) RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, DravodorPlayerService.class).setAction("app.dravodor.deck.LOCAL_BIND");
        service = Robolectric.buildService(DravodorPlayerService.class, bind).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, DravodorPlayerService.class), service.get().onBind(bind));
        activity = Robolectric.buildActivity(DravodorActivity.class).create().start().resume().visible().get();
    }

    @After
    public void stop() {
        service.destroy();
    }

    private DeckSettings settings() throws InterruptedException {
        Flow flow = (Flow) app.getHub().cache;
        return (DeckSettings) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> FlowKt.first(flow, (Continuation) k));
    }

    private interface Check {
        boolean ok() throws Exception;
    }

    private static void await(Check done) throws Exception {
        for (int i = 0; i < 300 && !done.ok(); i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(done.ok());
    }

    private static OwnerImpl host(View view) {
        if (view instanceof OwnerImpl) return (OwnerImpl) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            OwnerImpl found = host(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static void tap(OwnerImpl view, String tag) {
        Bounds target = null;
        for (SemanticsNode node : view.semanticsNodes()) {
            if (tag.equals(node.config.get(Labeler.TEST_TAG))) target = node.bounds();
        }
        assertNotNull(tag, target);
        float x = (target.left + target.right) / 2, y = (target.top + target.bottom) / 2;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        for (int i = 0; i < 10; i++) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
    }

    @Test
    public void hatchChipSettingIsStoredAndReadBack() throws Exception {
        await(() -> host(activity.getWindow().getDecorView()) != null);
        OwnerImpl view = host(activity.getWindow().getDecorView());
        tap(view, "brand");
        tap(view, "wind_speed_fast");
        await(() -> settings().windSpeed == WindSpeed.FAST);
    }

    @Test
    public void keepWithMyMusicWritesDravodorJsonAndShellsAndReadsTheFolderBack() throws Exception {
        ProviderInfo info = new ProviderInfo();
        info.authority = FolderDocuments.AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = Manifest.permission.MANAGE_DOCUMENTS;
        info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(FolderDocuments.class).create(info);
        FolderDocuments.base = app.getCacheDir();
        // The music folder as another phone left it: a label and a shell photo for its tape.
        File folder = new File(app.getCacheDir(), "music");
        new File(folder, "Dravodor/shells").mkdirs();
        String oldTape = "album:band/old", newTape = "album:band/new";
        byte[] oldShell = {1, 2, 3}, newShell = {4, 5, 6};
        Files.write(new File(folder, "Dravodor/shells/" + ShellNames.fileNameFor(oldTape)).toPath(), oldShell);
        Files.write(new File(folder, "Dravodor.json").toPath(), ("{\"dravodor\":1,\"rackSort\":\"az\",\"rack\":[],\"tapes\":{\""
                + oldTape + "\":{\"label\":{\"artist\":\"Old\",\"album\":\"Phone\"},\"shell\":\"Dravodor/shells/"
                + ShellNames.fileNameFor(oldTape) + "\"}}}").getBytes(StandardCharsets.UTF_8));
        // This phone's own shell photo, as the photo picker's result stores it.
        activity.savePhoto(newTape, newShell);

        new TaggedControllerAction(activity.lifecycleObserver, (byte) 1).invoke();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, asked.intent.getAction());
        Uri tree = DocumentsContract.buildTreeDocumentUri(FolderDocuments.AUTHORITY, "music");
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(tree));

        File uploaded = new File(folder, "Dravodor/shells/" + ShellNames.fileNameFor(newTape));
        await(() -> uploaded.exists() && uploaded.length() == 3 && settings().labels.containsKey(oldTape)
                && settings().shellFiles.containsKey(oldTape));
        assertArrayEquals(newShell, Files.readAllBytes(uploaded.toPath()));
        DeckSettings read = settings();
        assertEquals(tree.toString(), read.musicFolderUri);
        assertEquals("Old", ((Label) read.labels.get(oldTape)).artist);
        assertArrayEquals(oldShell, Files.readAllBytes(new File((String) read.shellFiles.get(oldTape)).toPath()));
        JSONObject tapes = new JSONObject(new String(Files.readAllBytes(new File(folder, "Dravodor.json").toPath()),
                StandardCharsets.UTF_8)).getJSONObject("tapes");
        assertEquals("Phone", tapes.getJSONObject(oldTape).getJSONObject("label").getString("album"));
        assertEquals("Dravodor/shells/" + ShellNames.fileNameFor(newTape), tapes.getJSONObject(newTape).getString("shell"));
    }
}
