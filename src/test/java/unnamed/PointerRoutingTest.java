/*
 * Hosts an OwnerImpl inside a Robolectric activity. One LayoutNode under its root runs a
 * MotionTrackerCollector through pointerInput, laid out in a 600 by 600 host. The tests feed it
 * made-up three-finger MotionEvent sequences, then check which callback, horizontal or vertical,
 * gets a value. They also check that a move too small, or a swipe outside the node, reaches
 * neither. The main looper is idled after each gesture so that pointer handling has run before the
 * lists are checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Touches on the host view reach the pointer-input node under them: the first commit's
 * three-finger swipe handler (MotionTrackerCollector) runs in Modifier.pointerInput.
 */
@RunWith(RobolectricTestRunner.class)
public class PointerRoutingTest {
    /**
     * Makes one finger pointer per point, with pointer ids 0, 1, 2 in the order given, and uses
     * the same time for down time and event time.
     */
    private static MotionEvent event(long time, int action, float[]... points) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[points.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[points.length];
        for (int i = 0; i < points.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[i][0];
            coords[i].y = points[i][1];
        }
        return MotionEvent.obtain(time, time, action, points.length, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    /** A host whose root has one child filling it with the swipe handler, and one 100 px box beside. */
    private static OwnerImpl host(Callback onHorizontal, Callback onVertical) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OwnerImpl view = new OwnerImpl(activity);
        activity.setContentView(view);
        LayoutNode swipeArea = new LayoutNode();
        view.root.insertAt(0, swipeArea);
        // fillMaxSize with fraction 0.5 makes the area 300 by 300 at the host's corner, and the
        // lambda makes a new collector each time the pointer-input block is run.
        swipeArea.setModifier(Mods.fillMaxSize(PointerInputs.pointerInput(IdentityModifier.INSTANCE, Unit.INSTANCE,
                (scope, continuation) -> new MotionTrackerCollector(onHorizontal, onVertical).collect((PointerEventScope) scope, continuation)), 0.5f));
        // Measures and lays out at exactly 600 px, which gives the node the bounds that hit
        // testing needs.
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 600);
        return view;
    }

    private static void swipe(View view, float startX, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        // Three fingers 20 px apart on the line y = 100, the first at startX; for startX 40 the
        // fingers are at x 40, 60 and 80.
        float[] a = {startX, 100}, b = {startX + 20, 100}, c = {startX + 40, 100};
        view.dispatchTouchEvent(event(t, MotionEvent.ACTION_DOWN, a));
        // The pointer index goes into the action's upper byte (shifted left by 8), so this
        // POINTER_DOWN names index 1 and the next one names index 2.
        view.dispatchTouchEvent(event(t + 1, MotionEvent.ACTION_POINTER_DOWN | (1 << 8), a, b));
        view.dispatchTouchEvent(event(t + 2, MotionEvent.ACTION_POINTER_DOWN | (2 << 8), a, b, c));
        for (int step = 1; step <= 4; step++) {
            // Four MOVE steps of a quarter each; for dx 120 the fingers move by 30, 60, 90 and
            // then 120 px.
            float x = dx * step / 4, y = dy * step / 4;
            view.dispatchTouchEvent(event(t + 2 + step, MotionEvent.ACTION_MOVE,
                    new float[] {a[0] + x, a[1] + y}, new float[] {b[0] + x, b[1] + y}, new float[] {c[0] + x, c[1] + y}));
        }
        // The gesture ends with ACTION_CANCEL at the starting points rather than with an UP.
        view.dispatchTouchEvent(event(t + 10, MotionEvent.ACTION_CANCEL, a, b, c));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aThreeFingerSwipeReachesTheHandlerOfTheNodeUnderIt() {
        List<Object> horizontal = new ArrayList<>();
        List<Object> vertical = new ArrayList<>();
        // The conditional only turns List.add's boolean into Unit; either way, every value the
        // callback gets is recorded.
        OwnerImpl view = host(v -> horizontal.add(v) ? Unit.INSTANCE : Unit.INSTANCE, v -> vertical.add(v) ? Unit.INSTANCE : Unit.INSTANCE);

        // The area is 300 px wide (half the host): a move over a fifth of it, to the right.
        swipe(view, 40, 120, 0);
        // A 120 px move to the right, 40 % of the 300 px area, hands the horizontal callback the
        // value 1.
        assertEquals(Arrays.asList(1), horizontal);

        // Upward, then a swipe that starts beside the area, which its handler never sees.
        swipe(view, 40, 0, -90);
        assertEquals(Arrays.asList(1), vertical);
        // At x 400 the fingers start outside the 300 px area, so the horizontal list keeps its
        // single entry.
        swipe(view, 400, 150, 0);
        assertEquals(1, horizontal.size());
    }

    @Test
    public void aSmallMoveFiresNothing() {
        List<Object> calls = new ArrayList<>();
        OwnerImpl view = host(v -> calls.add(v) ? Unit.INSTANCE : Unit.INSTANCE, v -> calls.add(v) ? Unit.INSTANCE : Unit.INSTANCE);
        // A 50 px move, a sixth of the area's width, calls neither callback.
        swipe(view, 40, 50, 0);
        assertTrue(calls.isEmpty());
    }
}
