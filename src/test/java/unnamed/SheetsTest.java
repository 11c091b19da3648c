/*
 * Composes one sheet at a time into a fresh activity with setContent, runs 30 frames, finds parts
 * by test tag through TestScreens.bounds and writes a screenshot of the result. The hatch test
 * hands in a DeckController built with java.lang.reflect.Proxy that records every call as its
 * method name plus arguments, so a chip tap can be checked against the exact list of calls. The
 * rack test writes a short WAV tape per album into the cache directory and groups each into a
 * LibraryTape before drawing. Native graphics mode and the fixed w411dp-h891dp screen set how the
 * sheets are rendered and sized.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestScreens.bounds;
import static unnamed.TestScreens.frames;
import static unnamed.TestScreens.screenshot;
import static unnamed.TestScreens.settings;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The SERVICE HATCH sheet and the rack, each composed alone into an activity and saved as a PNG
 * under screenshot.dir (hatch.png, rack.png); a tap on a hatch chip reaches the deck controller.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class SheetsTest {

    private static void tap(OwnerImpl view, Bounds target) {
        // The tap lands at the centre of the target's bounds.
        float x = (target.left + target.right) / 2, y = (target.top + target.bottom) / 2;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The up event is stamped 80 ms after the down, a short press, and five frames follow so
        // the click's effects settle before the caller checks them.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        frames(5);
    }

    private static OwnerImpl show(Function2 content) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OwnerImpl view = OwnerImpl.setContent(activity, content);
        // Thirty frames let the first composition, layout and start-up effects finish before the
        // caller looks for tags.
        frames(30);
        return view;
    }

    @Test
    public void hatchDrawsAndAWearChipReachesTheController() throws Exception {
        DeckSettings settings = settings();
        List<String> calls = new ArrayList<>();
        DeckController controller = (DeckController) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{DeckController.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + Arrays.toString(args));
                    // Methods returning boolean get Boolean.FALSE, since a null could not unbox to
                    // the primitive; every other call returns null.
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        Action0 none = () -> Unit.INSTANCE;
        OwnerImpl view = show((composer, changed) -> {
            UiHelpers.HatchSettingsSheet(settings, new CassetteDeck(), Collections.emptyList(), true, false, 0, null, controller,
                    none, none, (ComposeRecorder) composer, 0);
            return Unit.INSTANCE;
        });
        // The sheet's root tag must be present before it is drawn to a file.
        assertNotNull("the sheet", bounds(view, "hatch_sheet"));
        screenshot(view, "hatch.png");

        Bounds fast = bounds(view, "tape_wear_fast");
        assertNotNull("the TAPE WEAR chip FAST", fast);
        tap(view, fast);
        // Exactly one call, setTapeWear with FAST, may have reached the controller; any other call
        // or a repeat makes the list differ.
        assertEquals(Collections.singletonList("setTapeWear[FAST]"), calls);
    }

    /** A one-track album tape, grouped by the app's own grouping. */
    private static LibraryTape tape(Context context, String album) throws Exception {
        // TestTapes.write puts t.wav in a cache folder named after the album, so the two tapes get
        // separate files.
        String uri = Uri.fromFile(TestTapes.write(new File(context.getCacheDir(), album), "t.wav", 2000)).toString();
        // A one-element segment list makes a tape of a single track, grouped by the same
        // buildAlbum the app uses.
        return MediaGrouping.buildAlbum(Collections.singletonList(new Segment(uri, uri, "Track", TestTapes.ARTIST, album, 2000L,
                2001, 1, null, null, album, null, 0)));
    }

    @Test
    public void rackDrawsTheTapes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<LibraryTape> tapes = Arrays.asList(tape(context, "First Album"), tape(context, "Second Album"));
        SensorListenerHolder artwork = new SensorListenerHolder(context);
        DragSession session = new DragSession(null);
        Callback none = value -> Unit.INSTANCE;
        OwnerImpl view = show((composer, changed) -> {
            MixtapeKt.drawReorderableList(tapes, "", artwork, Collections.emptyMap(), session, none, () -> Unit.INSTANCE, none, none,
                    Mods.fillMaxSize(IdentityModifier.INSTANCE, 1f), () -> Unit.INSTANCE, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        // The rack's tag must be present before it is drawn to a file.
        assertNotNull("the rack", bounds(view, "rack"));
        screenshot(view, "rack.png");
    }
}
