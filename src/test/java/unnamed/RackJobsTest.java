package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.media.MediaMetadataRetriever;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** Jobs 12, 13, 15 and 16 from the started app: music access, music folders, loading and arranging the rack (the card: TapeCardTest). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class RackJobsTest {
    private DravodorApp app;
    private ServiceController<DravodorPlayerService> service;
    private DravodorActivity activity;
    private OwnerImpl view;

    @Before
    public void start() {
        // Frames come on the clock: an unpaused Choreographer advances the clock itself while the reels turn.
        ShadowChoreographer.setPaused(true);
        app = (DravodorApp) RuntimeEnvironment.getApplication();
        ProviderInfo info = new ProviderInfo();
        info.authority = FolderDocuments.AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = Manifest.permission.MANAGE_DOCUMENTS;
        info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(FolderDocuments.class).create(info);
        Intent bind = new Intent(app, DravodorPlayerService.class).setAction("app.dravodor.deck.LOCAL_BIND");
        service = Robolectric.buildService(DravodorPlayerService.class, bind).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, DravodorPlayerService.class), service.get().onBind(bind));
        activity = Robolectric.buildActivity(DravodorActivity.class).create().start().resume().visible().get();
        view = host(activity.getWindow().getDecorView());
        await(() -> rack() != null);
    }

    @After
    public void stop() {
        service.destroy();
    }

    private static OwnerImpl host(View view) {
        if (view instanceof OwnerImpl) return (OwnerImpl) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            OwnerImpl found = host(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        frames(6);
    }

    private static void frames(int count) {
        for (int i = 0; i < count; i++) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
    }

    private TapeLibrary rack() {
        return (TapeLibrary) app.getLibrary().library.getValue();
    }

    private DeckSettings settings() throws InterruptedException {
        Flow flow = (Flow) app.getHub().cache;
        return (DeckSettings) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(flow, (Continuation) cont));
    }

    private CassetteDeck deck() {
        return (CassetteDeck) ((MutableState) service.get().getDeck().state).getValue();
    }

    private SemanticsNode node(String key, Object value) {
        for (SemanticsNode node : view.semanticsNodes()) {
            if (value.equals(node.config.get(key.equals("tag") ? Labeler.TEST_TAG : Labeler.CONTENT_DESCRIPTION))) return node;
        }
        return null;
    }

    private void touch(int action, float x, float y, long time) {
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
    }

    /** A finger on the tagged node; the sheet is swiped up (slowly, no fling) until the node is on screen. */
    private void tap(String tag) {
        for (int i = 0; i < 12 && node("tag", tag).bounds().bottom > view.getHeight() - 20; i++) {
            long t = SystemClock.uptimeMillis();
            touch(MotionEvent.ACTION_DOWN, 200, 700, t);
            for (int k = 1; k <= 10; k++) touch(MotionEvent.ACTION_MOVE, 200, 700 - 30 * k, SystemClock.uptimeMillis());
            for (int k = 0; k < 6; k++) touch(MotionEvent.ACTION_MOVE, 200, 400, SystemClock.uptimeMillis());
            touch(MotionEvent.ACTION_UP, 200, 400, SystemClock.uptimeMillis());
        }
        Bounds b = node("tag", tag).bounds();
        long t = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, (b.left + b.right) / 2, (b.top + b.bottom) / 2, t);
        touch(MotionEvent.ACTION_UP, (b.left + b.right) / 2, (b.top + b.bottom) / 2, t + 80);
        frames(20);
    }

    /** A music folder (FolderDocuments tree "music") of two one-track albums, as the tag reader reports them. */
    private String folder() throws Exception {
        FolderDocuments.base = app.getCacheDir();
        Uri tree = DocumentsContract.buildTreeDocumentUri(FolderDocuments.AUTHORITY, "music");
        for (String album : new String[]{"Blue", "Red"}) {
            String path = "music/" + album + "/01.wav";
            TestTapes.write(new File(FolderDocuments.base, "music/" + album), "01.wav", 25_000).setLastModified(1_000_000L);
            DataSource source = DataSource.toDataSource(app, DocumentsContract.buildDocumentUriUsingTree(tree, path));
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_TITLE, "One");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_ARTIST, "Band");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_ALBUM, album);
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "25000");
        }
        return tree.toString();
    }

    /** The folder added as ADD FOLDER's result does it; returns the rack's tapes once scanned. */
    private List<Message2> music() throws Exception {
        activity.lifecycleObserver.handlePath(folder());
        await(() -> rack().source == SourceKind.FOLDERS && rack().tapes.size() == 2);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return new ArrayList<>(rack().tapes);
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (Object tape : rack().tapes) titles.add(((Message2) tape).title);
        return titles;
    }

    @Test
    public void allowMusicAccessAsksAndThenUsesAllMusicOnThePhone() {
        assertEquals(SourceKind.DEVICE, rack().source);
        assertFalse(rack().musicAccess);
        tap("brand");
        tap("hatch_permission");
        assertEquals(Boolean.TRUE, activity.permissionAsked.getValue());
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.READ_MEDIA_AUDIO));

        shadowOf(app).grantPermissions(asked);
        activity.onRequestPermissionsResult(1, asked, new int[asked.length]);
        await(() -> rack().musicAccess);
        // The host's media store holds no music: the demo note replaces the button.
        assertTrue(rack().demo);
        assertNull(node("tag", "hatch_permission"));
    }

    @Test
    public void addFolderResultBecomesAMusicFolderAndRemoveDropsIt() throws Exception {
        String tree = folder();
        tap("brand");
        tap("folder_add");
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, asked.intent.getAction());
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(tree)));
        await(() -> rack().source == SourceKind.FOLDERS);
        assertEquals(Set.of(tree), settings().musicFolders);
        assertEquals(2, rack().tapes.size());

        tap("folder_remove_music");
        await(() -> rack().source == SourceKind.DEVICE);
        assertTrue(settings().musicFolders.isEmpty());
    }

    @Test
    public void loadIntoDeckLoadsAndTheOutgoingTapeKeepsItsPlace() throws Exception {
        List<Message2> tapes = music();
        activity.lidController.open();
        load(tapes.get(0));
        assertEquals(tapes.get(0).id, deck().tape.id);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals("the lid closes after a tape goes in", PanelState.Closed, ((MutableState) activity.lid.lidState).getValue());

        activity.lifecycleObserver.onTapeChanged(tapes.get(0), new Position(ShapeKind.A, 5_000L));
        load(tapes.get(1));
        assertEquals(tapes.get(1).id, deck().tape.id);
        load(tapes.get(0));
        assertEquals(5_000L, deck().position);
    }

    /** The rack tape's accessibility action "Load into deck". */
    private void load(Message2 tape) {
        LabeledAction load = (LabeledAction) ((List) node("text", List.of("Tape " + tape.title)).config.get(Labeler.CUSTOM_ACTIONS)).get(0);
        assertEquals("Load into deck", load.label);
        load.perform();
        frames(6);
    }

    @Test
    public void aHeldTapeDraggedDownArrangesTheRack() throws Exception {
        List<Message2> tapes = music();
        activity.lifecycleObserver.setRackSort(ScreenType.CUSTOM);
        frames(20);
        // Held on the first tape, then moved onto the second.
        Bounds from = node("text", List.of("Tape " + tapes.get(0).title)).bounds();
        Bounds onto = node("text", List.of("Tape " + tapes.get(1).title)).bounds();
        float x = (from.left + from.right) / 2, y = (from.top + from.bottom) / 2, end = (onto.top + onto.bottom) / 2;
        touch(MotionEvent.ACTION_DOWN, x, y, SystemClock.uptimeMillis());
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        for (int k = 0; k <= 10; k++) touch(MotionEvent.ACTION_MOVE, x, y + (end - y) * k / 10, SystemClock.uptimeMillis());
        touch(MotionEvent.ACTION_UP, x, end, SystemClock.uptimeMillis());
        await(() -> titles().get(0).endsWith("Red"));
        assertEquals(List.of("Band \u2014 Red", "Band \u2014 Blue"), titles());
    }
}
