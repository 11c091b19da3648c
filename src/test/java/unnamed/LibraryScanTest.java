/*
 * Builds a music folder of WAV files in the app's cache directory and registers tags for each file
 * with the metadata retriever shadow. It then points the app's music-folder setting at the folder
 * through the hub. The test polls the main looper until the rack lists tapes from folders. It
 * checks titles and sides under album grouping, then sends grouping updates and waits for a single
 * tape. setUp's provideFolders and the assignment of FolderDocuments.base must both happen before
 * any track is written.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestScreens.provideFolders;
import static unnamed.TestScreens.rack;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;

import app.dravodor.deck.DravodorApp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** A music folder of WAV files becomes the rack's tapes, grouped as the settings say. */
@RunWith(RobolectricTestRunner.class)
public class LibraryScanTest {
    private DravodorApp app;

    @Before
    public void setUp() {
        app = (DravodorApp) RuntimeEnvironment.getApplication();
        provideFolders();
    }

    /** A track file with the tags the phone's tag reader would report. */
    private void track(String path, String title, String artist, String album, long ms) throws Exception {
        // Writes a WAV of the given length into the track's folder below base, creating the
        // track's file.
        File file = TestTapes.write(new File(FolderDocuments.base, path).getParentFile(), new File(path).getName(), (int) ms);
        Uri tree = DocumentsContract.buildTreeDocumentUri(FolderDocuments.AUTHORITY, "music");
        // The tags are keyed by this document URI's data source, so the scan finds them only when
        // it opens the same URI.
        Uri uri = DocumentsContract.buildDocumentUriUsingTree(tree, path);
        DataSource source = DataSource.toDataSource(app, uri);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_TITLE, title);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_ARTIST, artist);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_ALBUM, album);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
        // A fixed modified time, so every track reports the same value.
        file.setLastModified(1_000_000L);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 400 times, 25 ms apart (about 10 s), idling the main looper each time; it
        // returns without failing, so the assertions after it report a timeout.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // One last idle runs work posted after the condition turned true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> titles(TapeLibrary library) {
        List<String> titles = new ArrayList<>();
        for (Object tape : library.tapes) titles.add(((LibraryTape) tape).title);
        return titles;
    }

    @Test
    public void folderOfWavFilesBecomesTapesGroupedAsTheSettingsSay() throws Exception {
        // Must be set before track() writes files below it.
        FolderDocuments.base = app.getCacheDir();
        track("music/Blue/01.wav", "One", "Band", "Blue", 30_000);
        track("music/Blue/02.wav", "Two", "Band", "Blue", 40_000);
        track("music/Red/01.wav", "Three", "Band", "Red", 50_000);
        // Under 20 s: left out unless SHORT RECORDINGS is SHOW.
        track("music/Red/02.wav", "Jingle", "Band", "Red", 5_000);
        String tree = DocumentsContract.buildTreeDocumentUri(FolderDocuments.AUTHORITY, "music").toString();

        MixedServiceHub hub = app.getHub();
        hub.addListener(store -> {
            ((JsonStore) store).set(SettingKeys.MUSIC_FOLDERS, Set.of(tree));
            return kotlin.Unit.INSTANCE;
        });
        await(() -> rack() != null && rack().source == SourceKind.FOLDERS);

        // Grouped by album (the default): one tape per album, two tracks split over sides A and B.
        assertEquals(List.of("Band \u2014 Blue", "Band \u2014 Red"), titles(rack()));
        LibraryTape blue = (LibraryTape) rack().tapes.get(0);
        assertEquals(1, blue.sideA.size());
        assertEquals(1, blue.sideB.size());
        // Counts all four files written, the short one included.
        assertEquals(4, rack().total);

        hub.addListener(new SettingUpdate(GroupKind.ARTIST, (byte) 28));
        hub.addListener(new IconPainter((byte) 8, true));
        // The two updates switch grouping to artist; the wait ends when the rack holds one tape.
        await(() -> rack().tapes.size() == 1);
        LibraryTape band = (LibraryTape) rack().tapes.get(0);
        assertEquals("Band", band.title);
        // All four tracks, the short one included, are spread over the band's two sides.
        assertEquals(4, band.sideA.size() + band.sideB.size());
    }
}
