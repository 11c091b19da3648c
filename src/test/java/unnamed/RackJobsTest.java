/*
 * Runs the launched activity with a bound player service, under native graphics on a fixed
 * phone-sized screen, and works the rack through semantics tags and labelled accessibility actions
 * as a user would. A music folder of two one-track albums is written to the cache directory. Each
 * track has metadata registered with the shadow retriever, and adding the folder switches the
 * rack's source from DEVICE to FOLDERS. The tests cover the audio permission request, adding and
 * removing a folder, loading tapes so that the outgoing tape keeps its place, and reordering by a
 * held drag under the CUSTOM and A-Z orders.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestScreens.await;
import static unnamed.TestScreens.bindService;
import static unnamed.TestScreens.deck;
import static unnamed.TestScreens.frames;
import static unnamed.TestScreens.host;
import static unnamed.TestScreens.launch;
import static unnamed.TestScreens.node;
import static unnamed.TestScreens.provideFolders;
import static unnamed.TestScreens.rack;
import static unnamed.TestScreens.settings;
import static unnamed.TestScreens.swipeTap;
import static unnamed.TestScreens.touch;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.view.MotionEvent;

import app.dravodor.deck.DravodorActivity;
import app.dravodor.deck.DravodorApp;
import app.dravodor.deck.player.DravodorPlayerService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** From the started app: music access, music folders, loading and arranging the rack (the card: TapeCardTest). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class RackJobsTest {
    private DravodorApp app;
    private ServiceController<DravodorPlayerService> service;
    private DravodorActivity activity;
    /**
     * The decor view's OwnerImpl, through which tag lookups and touches go in every test.
     */
    private OwnerImpl view;

    @Before
    public void start() {
        // Frames come on the clock: an unpaused Choreographer advances the clock itself while the reels turn.
        ShadowChoreographer.setPaused(true);
        app = (DravodorApp) RuntimeEnvironment.getApplication();
        provideFolders();
        service = bindService();
        activity = launch().get();
        view = host(activity.getWindow().getDecorView());
        // Every test reads rack(), so setup waits until the rack state exists.
        await(() -> rack() != null);
    }

    @After
    public void stop() {
        // Destroys the bound service after each test; start binds a new one for the next.
        service.destroy();
    }

    /** A music folder (FolderDocuments tree "music") of two one-track albums, as the tag reader reports them. */
    private String folder() throws Exception {
        // The album files are written under this base at the same relative paths the document URIs
        // below name.
        FolderDocuments.base = app.getCacheDir();
        Uri tree = DocumentsContract.buildTreeDocumentUri(FolderDocuments.AUTHORITY, "music");
        for (String album : new String[]{"Blue", "Red"}) {
            String path = "music/" + album + "/01.wav";
            TestTapes.write(new File(FolderDocuments.base, "music/" + album), "01.wav", 25_000).setLastModified(1_000_000L);
            // The metadata is keyed by the DataSource of the document URI, so the reader only gets
            // these values when it opens that very URI.
            DataSource source = DataSource.toDataSource(app, DocumentsContract.buildDocumentUriUsingTree(tree, path));
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_TITLE, "One");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_ARTIST, "Band");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_ALBUM, album);
            // Given in milliseconds, as the retriever's duration key reports it.
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "25000");
        }
        // The tree URI string is the same form that handlePath and the ADD FOLDER result both get.
        return tree.toString();
    }

    /** The folder added as ADD FOLDER's result does it; returns the rack's tapes once scanned. */
    private List<LibraryTape> music() throws Exception {
        // Passes the tree straight to handlePath instead of going through the document picker.
        activity.lifecycleObserver.handlePath(folder());
        await(() -> rack().source == SourceKind.FOLDERS && rack().tapes.size() == 2);
        // Once both tapes are in, half a second of main-looper time lets delayed work finish
        // before the tapes are copied.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // Copied, so that later rack changes do not alter the list the test indexes into.
        return new ArrayList<>(rack().tapes);
    }

    /**
     * Titles in the rack state's current order, which is not always the order on screen.
     */
    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (Object tape : rack().tapes) titles.add(((LibraryTape) tape).title);
        return titles;
    }

    @Test
    public void allowMusicAccessAsksAndThenUsesAllMusicOnThePhone() {
        assertEquals(SourceKind.DEVICE, rack().source);
        assertFalse(rack().musicAccess);
        // Tapping "brand" opens the hatch, where the permission chip is.
        swipeTap(view, "brand");
        swipeTap(view, "hatch_permission");
        assertEquals(Boolean.TRUE, activity.permissionAsked.getValue());
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.READ_MEDIA_AUDIO));

        shadowOf(app).grantPermissions(asked);
        // Request code 1; the new int array is all zeros, which equals PERMISSION_GRANTED, so
        // every asked permission counts as granted.
        activity.onRequestPermissionsResult(1, asked, new int[asked.length]);
        await(() -> rack().musicAccess);
        // The host's media store holds no music: the demo note replaces the button.
        assertTrue(rack().demo);
        assertNull(node(view, "tag", "hatch_permission"));
    }

    @Test
    public void addFolderResultBecomesAMusicFolderAndRemoveDropsIt() throws Exception {
        String tree = folder();
        swipeTap(view, "brand");
        swipeTap(view, "folder_add");
        // The folder chip asks the system for a document tree, and this is that request.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, asked.intent.getAction());
        // Returns RESULT_OK with the tree URI as data, as a user's pick would.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(tree)));
        await(() -> rack().source == SourceKind.FOLDERS);
        // Exactly the one added tree is stored as a music folder.
        assertEquals(Set.of(tree), settings().musicFolders);
        assertEquals(2, rack().tapes.size());

        // Removing the folder sends the rack back to DEVICE and leaves the stored set empty.
        swipeTap(view, "folder_remove_music");
        await(() -> rack().source == SourceKind.DEVICE);
        assertTrue(settings().musicFolders.isEmpty());
    }

    @Test
    public void loadIntoDeckLoadsAndTheOutgoingTapeKeepsItsPlace() throws Exception {
        List<LibraryTape> tapes = music();
        // The lid is opened first; the check below expects it closed again 600 ms after the load.
        activity.lidController.open();
        load(tapes.get(0));
        assertEquals(tapes.get(0).id, deck(service).tape.id);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals("the lid closes after a tape goes in", PanelState.Closed, ((MutableState) activity.lid.lidState).getValue());

        // Reports tape 0 as left on side A at 5000 ms. Tape 1 is loaded, then tape 0 again, which
        // has to come back at that offset.
        activity.lifecycleObserver.onTapeChanged(tapes.get(0), new Position(ShapeKind.A, 5_000L));
        load(tapes.get(1));
        assertEquals(tapes.get(1).id, deck(service).tape.id);
        load(tapes.get(0));
        assertEquals(5_000L, deck(service).position);
    }

    /** The rack tape's accessibility action "Load into deck". */
    private void load(LibraryTape tape) {
        // Finds the node whose text is "Tape <title>" and takes the first of its custom actions.
        LabeledAction load = (LabeledAction) ((List) node(view, "text", List.of("Tape " + tape.title)).config.get(Labeler.CUSTOM_ACTIONS)).get(0);
        assertEquals("Load into deck", load.label);
        load.perform();
        // Six frames for the loaded tape to settle before the deck is read.
        frames(6);
    }

    @Test
    public void aHeldTapeDraggedDownArrangesTheRack() throws Exception {
        List<LibraryTape> tapes = music();
        // The drag only rearranges the rack under the CUSTOM order.
        rackOrder("rack_order_custom");
        // Held on the first tape, then moved onto the second.
        Bounds from = node(view, "text", List.of("Tape " + tapes.get(0).title)).bounds();
        Bounds onto = node(view, "text", List.of("Tape " + tapes.get(1).title)).bounds();
        // Starts at the middle of the first tape and ends level with the middle of the second.
        float x = (from.left + from.right) / 2, y = (from.top + from.bottom) / 2, end = (onto.top + onto.bottom) / 2;
        touch(view, MotionEvent.ACTION_DOWN, x, y, SystemClock.uptimeMillis());
        // The 700 ms pause with the finger down makes the touch a hold before any move.
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        // Eleven MOVE events for k 0 to 10, each a tenth further; k 0 repeats the starting point.
        for (int k = 0; k <= 10; k++) touch(view, MotionEvent.ACTION_MOVE, x, y + (end - y) * k / 10, SystemClock.uptimeMillis());
        touch(view, MotionEvent.ACTION_UP, x, end, SystemClock.uptimeMillis());
        await(() -> titles().get(0).endsWith("Red"));
        // Rack titles join artist and album with an em dash; the drag put Red before Blue.
        assertEquals(List.of("Band \u2014 Red", "Band \u2014 Blue"), titles());
        assertEquals(List.of("Band \u2014 Red", "Band \u2014 Blue"), onScreen(tapes));

        // RACK ORDER A-Z shows the library's order, CUSTOM the stored one again.
        rackOrder("rack_order_a\u2013z");
        // Under A-Z, Blue comes before Red, and switching back to CUSTOM restores the dragged
        // order.
        assertEquals(List.of("Band \u2014 Blue", "Band \u2014 Red"), onScreen(tapes));
        rackOrder("rack_order_custom");
        assertEquals(List.of("Band \u2014 Red", "Band \u2014 Blue"), onScreen(tapes));
    }

    /** The hatch's RACK ORDER chip touched, the hatch closed. */
    private void rackOrder(String chip) {
        swipeTap(view, "brand");
        swipeTap(view, chip);
        swipeTap(view, "hatch_close");
        frames(20);
    }

    /** The tapes' titles as the rack on screen shows them, top to bottom. */
    private List<String> onScreen(List<LibraryTape> tapes) {
        List<LibraryTape> shown = new ArrayList<>(tapes);
        // Sorts by the top edge of each tape's node, found again for every comparison, so the
        // result is the order on screen and not the state's.
        shown.sort(java.util.Comparator.comparing(tape -> node(view, "text", List.of("Tape " + tape.title)).bounds().top));
        List<String> titles = new ArrayList<>();
        for (LibraryTape tape : shown) titles.add(tape.title);
        return titles;
    }
}
