/*
 * Starts the app with its player service bound and its main activity launched, then checks two
 * flows end to end: a hatch chip whose setting lands in the stored settings, and picking a music
 * folder, which must merge a JSON file and shell photos already in that folder with this phone's
 * own. The folder is a directory under the cache served through FolderDocuments, and the folder
 * pick is answered by feeding a tree URI back as the activity's result. until waits on a condition
 * with 20 given as its bound, so the asynchronous writes have time to finish.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestScreens.bindService;
import static unnamed.TestScreens.host;
import static unnamed.TestScreens.launch;
import static unnamed.TestScreens.provideFolders;
import static unnamed.TestScreens.settings;
import static unnamed.TestScreens.tap;
import static unnamed.TestScreens.until;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

import app.dravodor.deck.DravodorActivity;
import app.dravodor.deck.DravodorApp;
import app.dravodor.deck.player.DravodorPlayerService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** From the program's start: a hatch setting, and KEEP WITH MY MUSIC (Dravodor.json, shell photos). */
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
        service = bindService();
        activity = launch().get();
    }

    @After
    public void stop() {
        service.destroy();
    }

    @Test
    public void hatchChipSettingIsStoredAndReadBack() throws Exception {
        // The compose host may not be attached right after launch, so this waits for it before any
        // tap.
        until(() -> host(activity.getWindow().getDecorView()) != null, 20);
        OwnerImpl view = host(activity.getWindow().getDecorView());
        tap(view, "brand");
        // brand opens the hatch first, and the wind-speed chip is tapped inside it.
        tap(view, "wind_speed_fast");
        until(() -> settings().windSpeed == WindSpeed.FAST, 20);
    }

    @Test
    public void keepWithMyMusicWritesDravodorJsonAndShellsAndReadsTheFolderBack() throws Exception {
        provideFolders();
        // FolderDocuments.base is the cache directory, the same parent the music folder is made
        // under, so the document id music names that folder.
        FolderDocuments.base = app.getCacheDir();
        // The music folder as another phone left it: a label and a shell photo for its tape.
        File folder = new File(app.getCacheDir(), "music");
        new File(folder, "Dravodor/shells").mkdirs();
        String oldTape = "album:band/old", newTape = "album:band/new";
        byte[] oldShell = {1, 2, 3}, newShell = {4, 5, 6};
        Files.write(new File(folder, "Dravodor/shells/" + ShellNames.fileNameFor(oldTape)).toPath(), oldShell);
        // The JSON gives the old tape a label and a shell path relative to the folder; rack is
        // empty and tapes holds only the old tape.
        Files.write(new File(folder, "Dravodor.json").toPath(), ("{\"dravodor\":1,\"rackSort\":\"az\",\"rack\":[],\"tapes\":{\""
                + oldTape + "\":{\"label\":{\"artist\":\"Old\",\"album\":\"Phone\"},\"shell\":\"Dravodor/shells/"
                + ShellNames.fileNameFor(oldTape) + "\"}}}").getBytes(StandardCharsets.UTF_8));
        // This phone's own shell photo, as the photo picker's result stores it.
        activity.savePhoto(newTape, newShell);

        // Runs the tagged action on the activity's lifecycle observer; the assertion below checks
        // that it asked to open a document tree.
        new TaggedControllerAction(activity.lifecycleObserver, (byte) 1).invoke();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, asked.intent.getAction());
        Uri tree = DocumentsContract.buildTreeDocumentUri(FolderDocuments.AUTHORITY, "music");
        // Answering with the tree URI for music under FolderDocuments.AUTHORITY plays the user
        // picking that folder.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(tree));

        File uploaded = new File(folder, "Dravodor/shells/" + ShellNames.fileNameFor(newTape));
        // Waits for both directions: this phone's 3-byte shell written into the folder, and the
        // old tape's label and shell read into settings.
        until(() -> uploaded.exists() && uploaded.length() == 3 && settings().labels.containsKey(oldTape)
                && settings().shellFiles.containsKey(oldTape), 20);
        assertArrayEquals(newShell, Files.readAllBytes(uploaded.toPath()));
        DeckSettings read = settings();
        // The picked tree is remembered as the music folder.
        assertEquals(tree.toString(), read.musicFolderUri);
        assertEquals("Old", ((Label) read.labels.get(oldTape)).artist);
        // The path stored in shellFiles holds the same bytes as the old shell in the folder.
        assertArrayEquals(oldShell, Files.readAllBytes(new File((String) read.shellFiles.get(oldTape)).toPath()));
        // The rewritten JSON keeps the old tape's label and adds the new tape with a shell path
        // relative to the folder.
        JSONObject tapes = new JSONObject(new String(Files.readAllBytes(new File(folder, "Dravodor.json").toPath()),
                StandardCharsets.UTF_8)).getJSONObject("tapes");
        assertEquals("Phone", tapes.getJSONObject(oldTape).getJSONObject("label").getString("album"));
        assertEquals("Dravodor/shells/" + ShellNames.fileNameFor(newTape), tapes.getJSONObject(newTape).getString("shell"));
    }
}
