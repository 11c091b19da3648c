package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.dravodor.deck.DravodorApp;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The SERVICE HATCH sheet and the rack, each composed alone into an activity and saved as a PNG
 * under screenshot.dir (hatch.png, rack.png); a tap on a hatch chip reaches the deck controller.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class SheetsTest {

    private static void frames(int count) {
        for (int i = 0; i < count; i++) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
    }

    private static Bounds tagged(OwnerImpl view, String tag) {
        for (SemanticsNode node : view.semanticsNodes()) {
            if (tag.equals(node.config.get(Labeler.TEST_TAG))) return node.bounds();
        }
        return null;
    }

    private static void tap(OwnerImpl view, Bounds target) {
        float x = (target.left + target.right) / 2, y = (target.top + target.bottom) / 2;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        frames(5);
    }

    private static void png(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screenshot.dir", "target"));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static OwnerImpl show(Function2 content) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OwnerImpl view = OwnerImpl.setContent(activity, content);
        frames(30);
        return view;
    }

    @Test
    public void hatchDrawsAndAWearChipReachesTheController() throws Exception {
        DravodorApp app = (DravodorApp) RuntimeEnvironment.getApplication();
        Flow settingsFlow = (Flow) app.getHub().cache;
        DeckSettings settings = (DeckSettings) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(settingsFlow, (Continuation) cont));
        List<String> calls = new ArrayList<>();
        DeckController controller = (DeckController) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{DeckController.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + Arrays.toString(args));
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        Action0 none = () -> Unit.INSTANCE;
        OwnerImpl view = show((composer, changed) -> {
            UiHelpers.HatchSettingsSheet(settings, new CassetteDeck(), Collections.emptyList(), true, false, 0, null, controller,
                    none, none, (ComposeRecorder) composer, 0);
            return Unit.INSTANCE;
        });
        assertNotNull("the sheet", tagged(view, "hatch_sheet"));
        png(view, "hatch.png");

        Bounds fast = tagged(view, "tape_wear_fast");
        assertNotNull("the TAPE WEAR chip FAST", fast);
        tap(view, fast);
        assertEquals(Collections.singletonList("setTapeWear[FAST]"), calls);
    }

    /** A one-track album tape, grouped by the app's own grouping. */
    private static Message2 tape(Context context, String album) throws Exception {
        String uri = Uri.fromFile(TestTapes.write(new File(context.getCacheDir(), album), "t.wav", 2000)).toString();
        return MediaGrouping.buildAlbum(Collections.singletonList(new Segment(uri, uri, "Track", TestTapes.ARTIST, album, 2000L,
                2001, 1, null, null, album, null, 0)));
    }

    @Test
    public void rackDrawsTheTapes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<Message2> tapes = Arrays.asList(tape(context, "First Album"), tape(context, "Second Album"));
        SensorListenerHolder artwork = new SensorListenerHolder(context);
        DragSession session = new DragSession(null);
        Callback none = value -> Unit.INSTANCE;
        OwnerImpl view = show((composer, changed) -> {
            MixtapeKt.drawReorderableList(tapes, "", artwork, Collections.emptyMap(), session, none, () -> Unit.INSTANCE, none, none,
                    Mods.fillMaxSize(IdentityModifier.INSTANCE, 1f), () -> Unit.INSTANCE, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        assertNotNull("the rack", tagged(view, "rack"));
        png(view, "rack.png");
    }
}
