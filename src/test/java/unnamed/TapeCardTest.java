/*
 * Runs the real app under Robolectric with its service bound and the choreographer paused, feeds
 * it one folder of three WAV tracks whose metadata is set on the shadow retriever, and opens that
 * tape's card with a tap on the rack. Each test then drives the card by test tags and reads the
 * outcome from the deck state in the service, from the rack and from the stored settings. With the
 * choreographer paused, frames run only as the helpers step them, so each tap here is followed by
 * 20 frames and waits go through await or a settings predicate. cassetteRedness renders the whole
 * view to a bitmap to tell whether the red shell photo is showing.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestScreens.await;
import static unnamed.TestScreens.bindService;
import static unnamed.TestScreens.bounds;
import static unnamed.TestScreens.deck;
import static unnamed.TestScreens.frames;
import static unnamed.TestScreens.host;
import static unnamed.TestScreens.launch;
import static unnamed.TestScreens.node;
import static unnamed.TestScreens.provideFolders;
import static unnamed.TestScreens.rack;
import static unnamed.TestScreens.settings;
import static unnamed.TestScreens.tapAt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.ViewGroup;
import android.widget.EditText;

import app.dravodor.deck.DravodorActivity;
import app.dravodor.deck.DravodorApp;
import app.dravodor.deck.player.DravodorPlayerService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import standin.CoverSearchServer;

/**
 * The tape's card from the started app, opened by a tap on a rack tape ("Read the card") and driven
 * by its controls (jobs 6, 15, 17-21): a track, LOAD, HIDE, LABEL, COLOURS and SHELL PHOTO.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class TapeCardTest {
    private DravodorApp app;
    private ServiceController<DravodorPlayerService> service;
    private DravodorActivity activity;
    private OwnerImpl view;
    /**
     * The one tape the setup builds; its id appears in the cassette, unhide tags and every
     * settings map the tests check.
     */
    private LibraryTape blue;

    @Before
    public void start() throws Exception {
        // Paused so frames follow the helpers' explicit steps instead of running on their own.
        ShadowChoreographer.setPaused(true);
        app = (DravodorApp) RuntimeEnvironment.getApplication();
        provideFolders();
        service = bindService();
        activity = launch().get();
        view = host(activity.getWindow().getDecorView());
        // The rack must exist before the folder is handed in, since later waits read rack()
        // fields.
        await(() -> rack() != null);
        // ADD FOLDER's result: one album of three 25 s tracks, side A the first, side B the other two.
        FolderDocuments.base = app.getCacheDir();
        Uri tree = DocumentsContract.buildTreeDocumentUri(FolderDocuments.AUTHORITY, "music");
        String[] titles = {"One", "Two", "Three"};
        for (int i = 0; i < titles.length; i++) {
            // Files 01.wav to 03.wav go under music/Blue, each 25 000 ms long, in the folder the
            // tree URI below resolves to.
            TestTapes.write(new File(FolderDocuments.base, "music/Blue"), "0" + (i + 1) + ".wav", 25_000);
            // The metadata is keyed on the same document URI built from the tree, so lookups for
            // each file find its title, artist, album, track number and duration.
            DataSource source = DataSource.toDataSource(app, DocumentsContract.buildDocumentUriUsingTree(tree,
                    "music/Blue/0" + (i + 1) + ".wav"));
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_TITLE, titles[i]);
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_ARTIST, "Band");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_ALBUM, "Blue");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_CD_TRACK_NUMBER, "" + (i + 1));
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "25000");
        }
        // handlePath receives the tree URI directly, taking the place of the folder picker's
        // result.
        activity.lifecycleObserver.handlePath(tree.toString());
        // The scan must finish with the rack on folders and the three tracks grouped into one
        // tape.
        await(() -> rack().source == SourceKind.FOLDERS && rack().tapes.size() == 1);
        blue = (LibraryTape) rack().tapes.get(0);
        readCard();
    }

    /** "Read the card": a tap on the tape in the rack. */
    private void readCard() {
        Bounds b = node(view, "tag", "rack").bounds();
        // The tap lands at the rack's horizontal centre, 48 pixels below its top, and 20 frames
        // follow so the card is showing when this returns.
        tapAt(view, (b.left + b.right) / 2, b.top + 48, 20);
    }

    @After
    public void stop() {
        service.destroy();
    }

    /** As TestScreens.tap, with 20 frames after. */
    private void tap(String tag) {
        Bounds b = bounds(view, tag);
        // Asserting first makes a missing control fail with its tag name instead of a null bounds.
        assertNotNull(tag, b);
        tapAt(view, (b.left + b.right) / 2, (b.top + b.bottom) / 2, 20);
    }

    private static byte[] png(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Fully opaque red, so a shell photo made from it pushes the cassette's red-minus-green
        // average up.
        picture.eraseColor(0xFFFF0000);
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** How much redder than green the deck's cassette is drawn, on average over its pixels. */
    private int cassetteRedness() {
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // The whole view is drawn into the bitmap, so the cassette's pixels are read at its bounds
        // in view coordinates.
        view.draw(new Canvas(shot));
        Bounds b = node(view, "tag", "cassette_" + blue.id).bounds();
        long sum = 0;
        for (int y = (int) b.top; y < (int) b.bottom; y++) {
            for (int x = (int) b.left; x < (int) b.right; x++) {
                // Red minus green per pixel: a pure red pixel adds 255, while grey or white ones
                // add about 0.
                sum += android.graphics.Color.red(shot.getPixel(x, y)) - android.graphics.Color.green(shot.getPixel(x, y));
            }
        }
        // The sum is divided by the bounds' pixel count, truncated to whole pixels as the loops
        // are; a cassette entirely pure red averages 255.
        return (int) (sum / ((int) (b.bottom - b.top) * (int) (b.right - b.left)));
    }

    @Test
    public void readTheCardShowsItWithoutLoadingAndLoadLoads() {
        assertNotNull("the card", node(view, "tag", "tape_card"));
        // Opening the card leaves the deck without a tape until LOAD.
        assertNull("reading the card loads nothing", deck(service).tape);
        tap("card_load");
        assertEquals(blue.id, deck(service).tape.id);
        assertNull("LOAD closes the card", node(view, "tag", "tape_card"));
    }

    @Test
    public void aTrackOnTheCardPlaysFromTheTracksStart() {
        tap("card_track_2");
        assertEquals(blue.id, deck(service).tape.id);
        assertEquals(ShapeKind.B, deck(service).side);
        assertEquals(TransportMode.PLAYING, deck(service).mode);
        long at = deck(service).position;
        // Side B holds Two then Three, 25 s each, so the third track begins 25 000 ms into side B;
        // the 30 000 bound leaves up to 5 s of play before the position is read.
        assertTrue("plays in the third track, which follows the second on side B: " + at, at >= 25_000L && at < 30_000L);
    }

    @Test
    public void hideMovesTheTapeToHiddenTapesAndPutBackReturnsIt() {
        tap("card_hide");
        // Hiding is applied asynchronously, so this waits until the hidden list fills.
        await(() -> !rack().hidden.isEmpty());
        assertTrue(rack().tapes.isEmpty());
        assertEquals(blue.id, ((LibraryTape) rack().hidden.get(0)).id);
        assertNull(node(view, "tag", "tape_card"));
        // The hatch, opened from brand, lists each hidden tape with an unhide tag built from its
        // id.
        tap("brand");
        tap("unhide_" + blue.id);
        await(() -> rack().tapes.size() == 1);
    }

    @Test
    public void labelSavesTheEditedLabelAndResetRestoresIt() {
        tap("card_label");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup fields = (ViewGroup) shadowOf(dialog).getView();
        // The first field starts with the tape's artist from the metadata.
        assertEquals("Band", ((EditText) fields.getChildAt(0)).getText().toString());
        ((EditText) fields.getChildAt(0)).setText("Other");
        ((EditText) fields.getChildAt(1)).setText("Name");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The title joins the two fields with an em dash, so the edit shows as Other — Name.
        await(() -> ((LibraryTape) rack().tapes.get(0)).title.equals("Other \u2014 Name"));
        assertEquals("Other \u2014 Name", ((LibraryTape) rack().tapes.get(0)).title);

        tap("card_label");
        // The neutral button resets the label, so the title returns to the one scanned from the
        // files.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        await(() -> ((LibraryTape) rack().tapes.get(0)).title.equals(blue.title));
        assertEquals(blue.title, ((LibraryTape) rack().tapes.get(0)).title);
    }

    @Test
    public void coloursSaveRecoloursTheShell() throws Exception {
        tap("card_colors");
        tap("shell_red");
        tap("case_black");
        tap("colors_save");
        DeckSettings now = settings(s -> s.shellColors.containsKey(blue.id));
        // Each chip stores its colour as a hex string keyed by tape id, and the tint the deck
        // draws with converts back to the same ARGB value.
        assertEquals("#B3261E", now.shellColors.get(blue.id));
        assertEquals("#1C1C1E", now.caseColors.get(blue.id));
        assertEquals(0xFFB3261E, Color.toArgb(DeckScreen.tintOf(now, blue).color.value));
        assertNull("SAVE closes the dialog", node(view, "tag", "tape_colors"));
    }

    @Test
    public void shellPhotoFromGalleryIsAdjustedAndRemoved() throws Exception {
        tap("card_load");
        readCard();
        tap("card_shell");
        tap("shell_gallery");
        ShadowActivity.IntentForResult asked = shadowOf((Activity) activity).getNextStartedActivityForResult();
        // The gallery button launches the platform photo picker, which the test answers itself
        // below.
        assertEquals("android.provider.action.PICK_IMAGES", asked.intent.getAction());
        File picture = new File(activity.getCacheDir(), "big.png");
        Files.write(picture.toPath(), png(3000, 2000));
        // (Decoding a picked file needs the JVM option --add-opens java.base/java.io=ALL-UNNAMED under Robolectric.)
        activity.resultRegistry.dispatchResult(asked.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        File shell = new File(settings(s -> s.shellFiles.containsKey(blue.id)).shellFiles.get(blue.id));
        byte[] saved = Files.readAllBytes(shell.toPath());
        // 0xFF is the first byte of a JPEG file, so the picked PNG was re-encoded.
        assertEquals("JPEG", (byte) 0xFF, saved[0]);
        Bitmap photo = BitmapFactory.decodeByteArray(saved, 0, saved.length);
        // A 3000 by 2000 picture scaled so its long side is 1024 comes out about 1024 by 683.
        assertEquals("long side brought down to 1024", 1024, Math.max(photo.getWidth(), photo.getHeight()));
        frames(10);
        // The deck's cassette wears the picked (red) photo.
        tap("card_close");
        // The cassette is redrawn once the card closes; an average above 30 shows the red photo is
        // on it.
        await(() -> cassetteRedness() > 30);
        assertTrue(cassetteRedness() > 30);
        readCard();

        tap("card_shell");
        tap("shell_adjust");
        tap("photo_bigger");
        tap("photo_save");
        // One bigger step before SAVE stores a fit of 1.1 with its other two values at zero.
        assertEquals(new LayoutParams(1.1f, 0.0f, 0.0f), settings(s -> s.photoFits.containsKey(blue.id)).photoFits.get(blue.id));
        assertNull("SAVE closes the editor", node(view, "tag", "photo_editor"));
        tap("card_shell");
        tap("shell_adjust");
        tap("photo_reset");
        tap("photo_save");
        // Reset then SAVE removes the fit entry instead of storing a default one.
        settings(s -> !s.photoFits.containsKey(blue.id));

        tap("card_shell");
        tap("shell_adjust");
        tap("photo_bigger");
        tap("photo_save");
        settings(s -> s.photoFits.containsKey(blue.id));
        tap("card_shell");
        tap("shell_remove");
        DeckSettings removed = settings(s -> !s.shellFiles.containsKey(blue.id));
        // Removing the photo also drops its fit, so the tape falls back to LayoutParams.DEFAULT.
        assertEquals("the photo's fit goes with it", LayoutParams.DEFAULT, DeckScreen.fitOf(removed, blue));
        assertFalse(shell.exists());
        tap("card_close");
        // Below 10 the red photo no longer shows on the cassette.
        assertTrue(cassetteRedness() < 10);
    }

    @Test
    public void aCoverFoundOnlineIsPrintedOnTheShell() throws Exception {
        byte[] art = png(60, 60);
        // The property points cover searches at the local server and is cleared in finally, so
        // later tests do not see it.
        try (CoverSearchServer server = new CoverSearchServer()) {
            server.add("Band", "Blue", art);
            server.add("Someone Else", "Other Record", png(10, 10));
            // Three entries: the right band and album, an unrelated record, and the same album
            // title by another band; only the first should be offered.
            server.add("Other Band", "Blue", png(20, 20));
            System.setProperty("dravodor.covers.url", server.url());
            tap("card_shell");
            tap("cover_search_allow");
            // cover_search_allow turns coverSearch on in the stored settings, after which the
            // search runs.
            assertTrue(settings(s -> s.coverSearch).coverSearch);
            await(() -> node(view, "tag", "cover_candidate_0") != null);
            assertNull("one match: the same title by another band is not offered", node(view, "tag", "cover_candidate_1"));
            tap("cover_candidate_0");
            DeckSettings now = settings(s -> s.shellFiles.containsKey(blue.id));
            // The stored shell holds exactly the bytes the server sent for Band and Blue.
            assertArrayEquals(art, Files.readAllBytes(new File(now.shellFiles.get(blue.id)).toPath()));
            assertNull("the menu closes", node(view, "tag", "shell_photo_chooser"));
            assertNotNull("ADJUST opens for the printed cover", node(view, "tag", "photo_editor"));
        } finally {
            System.clearProperty("dravodor.covers.url");
        }
    }
}
