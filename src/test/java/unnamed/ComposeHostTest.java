/*
 * Hosts a composable in a fixed 400 by 400 pixel view and checks it from outside the way Android
 * would see it. The first test measures the TALK key, renders the view into a bitmap to check its
 * painted pixels, and sends raw touch events to reach its click handler. The second reads the
 * accessibility node info for a tagged spacer and runs its custom action through the view's
 * accessibility node provider. Each check needs the main looper idled first, which `host` and
 * `tap` do.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A first-commit composable (the deck's TALK key, ComposeHelpers.talkKey) in the host view:
 * measured and placed by its policies, drawn onto the view's canvas, and tapped.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComposeHostTest {
    /**
     * Width and height in pixels of the host view; the drawing and tap checks use it to find the
     * blank bottom-right corner.
     */
    private static final int SIZE = 400;

    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static OwnerImpl host(Activity activity, Function2 content) {
        // The composition only runs once the main looper is idled, so measuring before that would
        // find nothing to lay out.
        OwnerImpl view = OwnerImpl.setContent(activity, content);
        shadowOf(Looper.getMainLooper()).idle();
        // Both dimensions are EXACTLY SIZE, so the root is 400 by 400 pixels whatever the
        // composable asks for.
        view.measure(View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, SIZE, SIZE);
        return view;
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        // The looper is idled after each event so the down is handled before the up arrives; the
        // events are recycled only after both have been dispatched.
        view.dispatchTouchEvent(down);
        shadowOf(Looper.getMainLooper()).idle();
        view.dispatchTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idle();
        down.recycle();
        up.recycle();
    }

    /** The bounds of the node with the given test tag. */
    private static Bounds tagged(OwnerImpl view, String tag) {
        // Returns the first node carrying the tag, or null if none does; callers check for null
        // with assertNotNull.
        for (SemanticsNode node : view.semanticsNodes()) {
            if (tag.equals(node.config.get(Labeler.TEST_TAG))) return node.bounds();
        }
        return null;
    }

    @Test
    public void talkKeyIsLaidOutDrawnAndTapped() {
        // A one-element array, because a lambda can change an array element but cannot reassign a
        // local variable.
        int[] clicks = {0};
        Action0 onClick = () -> {
            clicks[0]++;
            return Unit.INSTANCE;
        };
        OwnerImpl view = host(activity(), (composer, changed) -> {
            ComposeHelpers.talkKey(false, 60f, onClick, null, (Composer) composer, 0, 8);
            return Unit.INSTANCE;
        });

        // Laid out by its size modifier: 60 dp square at the top start.
        Bounds key = tagged(view, "key_talk");
        assertNotNull(key);
        // The 60 dp size turned into pixels; at density 2 this is 120 px, and the key must be
        // about that wide to within 1 px.
        float px = 60f * view.getDensity().density;
        assertEquals(px, key.right - key.left, 1f);
        assertEquals(0f, key.left, 0f);

        // Drawn: the key's pixels are painted, the area beside it is not.
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Samples every second pixel inside the key's square and counts the ones that are not
        // fully transparent.
        int inside = 0;
        for (int x = 0; x < (int) px; x += 2) {
            for (int y = 0; y < (int) px; y += 2) {
                if (android.graphics.Color.alpha(bitmap.getPixel(x, y)) != 0) inside++;
            }
        }
        assertTrue("the key draws", inside > 0);
        // The far corner lies outside the 60 dp key, so it must stay transparent.
        assertEquals(0, android.graphics.Color.alpha(bitmap.getPixel(SIZE - 1, SIZE - 1)));

        // A tap beside the key does nothing; a tap on it reaches its click handler.
        tap(view, SIZE - 5, SIZE - 5);
        // The earlier tap at (395, 395) lies outside the key, so the counter is still zero.
        assertEquals(0, clicks[0]);
        tap(view, px / 2, px / 2);
        assertEquals(1, clicks[0]);
    }

    @Test
    public void aCustomAccessibilityActionRunsItsHandler() throws Exception {
        Activity activity = activity();
        // A tape whose title is used below to build the expected content description.
        LibraryTape tape = TestTapes.album(activity, 1000L);
        boolean[] loaded = {false};
        Action load = () -> {
            loaded[0] = true;
            return Unit.INSTANCE;
        };
        OwnerImpl view = host(activity, (composer, changed) -> {
            Modifier semantics = SemanticsModifiers.semantics(Mods.size(IdentityModifier.INSTANCE, 40f),
                    new TapeActionLambda(tape, load, load, (byte) 0));
            Nodes.spacer(composer, semantics);
            return Unit.INSTANCE;
        });

        // The spacer carrying the semantics modifier is the only node with semantics, so exactly
        // one node is expected.
        List<SemanticsNode> nodes = view.semanticsNodes();
        assertEquals(1, nodes.size());
        android.view.accessibility.AccessibilityNodeInfo info =
                view.getAccessibilityNodeProvider().createAccessibilityNodeInfo(nodes.get(0).index);
        assertEquals("Tape " + TestTapes.TITLE, info.getContentDescription().toString());
        android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction custom = null;
        for (android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction action : info.getActionList()) {
            // String.valueOf turns a null label into the text "null", so actions without a label
            // do not match and cause no exception.
            if ("Load into deck".contentEquals(String.valueOf(action.getLabel()))) custom = action;
        }
        assertNotNull(custom);
        // Runs the action through the same provider an accessibility service uses; performAction
        // must return true and the handler must set the flag.
        assertTrue(view.getAccessibilityNodeProvider().performAction(nodes.get(0).index, custom.getId(), null));
        assertTrue(loaded[0]);
    }
}
