/*
 * Builds small layout trees by hand inside a real view host, measures and lays them out at 300 by
 * 300 pixels, and checks each child's bounds in the root against positions worked out from the
 * screen density. host makes an activity, hangs one parent node with the given policy and modifier
 * under the view's root, inserts the children in order and runs measure and layout once, so bounds
 * are read only after it returns. The touch tests send MotionEvents to the same view, idle the
 * main looper after each event, and count how often onClick ran.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The first commit's column policy (ColumnMeasurePolicy, as Columns makes it) and the row policy
 * place their children as the arrangement and alignment say; a clickable child runs its onClick
 * on a tap on it, and not on a tap beside it or a press that is dragged off it.
 */
@RunWith(RobolectricTestRunner.class)
public class RowColumnLayoutTest {
    /**
     * Host size in pixels, while child sizes are in dp, so every expected position multiplies dp
     * by the density d.
     */
    private static final int SIZE = 300;

    /** A host view whose root holds one node (fillMaxSize) with the given policy and children. */
    private static OwnerImpl host(Object policy, LayoutNode... children) {
        return host(Mods.fillMaxSize(IdentityModifier.INSTANCE, 1f), policy, children);
    }

    private static OwnerImpl host(Modifier modifier, Object policy, LayoutNode... children) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OwnerImpl view = new OwnerImpl(activity);
        activity.setContentView(view);
        LayoutNode parent = new LayoutNode();
        parent.setMeasurePolicy(policy);
        parent.setModifier(modifier);
        view.root.insertAt(0, parent);
        // Children are inserted at increasing indexes, so their order in the array is their order
        // along the row or column.
        for (int i = 0; i < children.length; i++) parent.insertAt(i, children[i]);
        // EXACTLY on both axes pins the host at SIZE by SIZE, which fillMaxSize hands on to the
        // parent node.
        view.measure(View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, SIZE, SIZE);
        return view;
    }

    private static LayoutNode child(Modifier modifier) {
        LayoutNode node = new LayoutNode();
        node.setModifier(modifier);
        return node;
    }

    private static Bounds bounds(LayoutNode node) {
        return node.getCoordinates().boundsInRoot();
    }

    private static void assertBounds(LayoutNode node, float left, float top, float right, float bottom) {
        Bounds b = bounds(node);
        // A half-pixel tolerance absorbs rounding when dp become whole pixels.
        assertEquals(left, b.left, 0.5f);
        assertEquals(top, b.top, 0.5f);
        assertEquals(right, b.right, 0.5f);
        assertEquals(bottom, b.bottom, 0.5f);
    }

    @Test
    public void aSpacedColumnStacksCentredChildrenAndGivesTheWeightedOneTheRest() {
        Modifier base = IdentityModifier.INSTANCE;
        LayoutNode a = child(Mods.sizeWH(base, 40f, 20f));
        LayoutNode b = child(Mods.sizeWH(base, 60f, 30f));
        LayoutNode rest = child(Mods.width(Weight.of(base, 1f), 20f));
        // The arrangement leaves 10 dp between neighbours, which the expected tops below show: a
        // ends at 20 dp and b starts at 30 dp.
        ColumnPolicy policy = Columns.columnMeasurePolicy(new SpacedArrangement(10f, true, new AlignFunctions((byte) 7)),
                LayoutKeys.CENTER_HORIZONTALLY, null, 0);
        float d = host(policy, a, b, rest).getDensity().getDensity();

        // a is 40 by 20 dp at the top; b starts 10 dp lower at 30 and ends at 60; rest starts
        // after another 10 dp at 70 and, as the only weighted child, stretches down to SIZE. Each
        // is centred: at d = 1, a spans (300 - 40) / 2 = 130 to 170.
        assertBounds(a, (SIZE - 40 * d) / 2, 0, (SIZE + 40 * d) / 2, 20 * d);
        assertBounds(b, (SIZE - 60 * d) / 2, 30 * d, (SIZE + 60 * d) / 2, 60 * d);
        assertBounds(rest, (SIZE - 20 * d) / 2, 70 * d, (SIZE + 20 * d) / 2, SIZE);
    }

    @Test
    public void aRowSpreadsItsChildrenAndAlignsThemToTheBottom() {
        Modifier base = IdentityModifier.INSTANCE;
        LayoutNode a = child(Mods.size(base, 30f));
        LayoutNode b = child(Mods.sizeWH(base, 50f, 10f));
        LayoutNode c = child(Mods.size(base, 20f));
        RowPolicy policy = Rows.rowMeasurePolicy(LayoutArrangements.SPACE_BETWEEN, LayoutKeys.BOTTOM, null, 0);
        OwnerImpl view = host(policy, a, b, c);
        float d = view.getDensity().getDensity();
        // The row fills the host (fillMaxSize), so its bottom is the host's.
        assertBounds(a, 0, SIZE - 30 * d, 30 * d, SIZE);
        // The children take 30 + 50 + 20 = 100 dp; SPACE_BETWEEN puts the free space into the two
        // gaps between them and none at the ends, so each gap is (SIZE - 100 d) / 2, which is 100
        // px at d = 1.
        float gap = (SIZE - 100 * d) / 2;
        assertBounds(b, 30 * d + gap, SIZE - 10 * d, 80 * d + gap, SIZE);
        // The last child sits flush with the right edge, and BOTTOM puts every child's bottom at
        // SIZE.
        assertBounds(c, SIZE - 20 * d, SIZE - 20 * d, SIZE, SIZE);
    }

    /**
     * Down and up get timestamps from uptimeMillis; the event is recycled after dispatch, and
     * idling the looper lets anything the gesture posts run before the next assertion.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTapOnAClickableRunsItsClickButNotBesideItOrDraggedOff() {
        int[] clicks = {0};
        Action onClick = () -> {
            clicks[0]++;
            return Unit.INSTANCE;
        };
        // The key is 50 dp square at the row's top-left corner, so it covers 0 to px on both axes.
        LayoutNode key = child(androidx.compose.foundation.a.b(Mods.size(IdentityModifier.INSTANCE, 50f), false, null, onClick, 15));
        OwnerImpl view = host(Rows.rowMeasurePolicy(LayoutArrangements.START, LayoutKeys.TOP, null, 0), key);
        float px = 50f * view.getDensity().getDensity();

        // px + 20 lies 20 pixels beyond the key's right and bottom edges, so this tap misses it
        // and the count stays 0.
        touch(view, MotionEvent.ACTION_DOWN, px + 20, px + 20);
        touch(view, MotionEvent.ACTION_UP, px + 20, px + 20);
        assertEquals(0, clicks[0]);

        // The centre of the key, px / 2 on both axes, is inside it, so this tap counts once.
        touch(view, MotionEvent.ACTION_DOWN, px / 2, px / 2);
        touch(view, MotionEvent.ACTION_UP, px / 2, px / 2);
        assertEquals(1, clicks[0]);

        // The press starts inside, moves to twice the key's width and is released there, off the
        // key, so the count stays at 1.
        touch(view, MotionEvent.ACTION_DOWN, px / 2, px / 2);
        touch(view, MotionEvent.ACTION_MOVE, px * 2, px / 2);
        touch(view, MotionEvent.ACTION_UP, px * 2, px / 2);
        assertEquals(1, clicks[0]);
    }

    @Test
    public void aDragScrollsTheColumnAndDoesNotClickTheChildUnderIt() {
        int[] clicks = {0};
        Action onClick = () -> {
            clicks[0]++;
            return Unit.INSTANCE;
        };
        Modifier base = IdentityModifier.INSTANCE;
        // Three 200 dp children make 600 dp of content, taller than the 300-pixel viewport, so the
        // column has room to scroll.
        LayoutNode top = child(Mods.height(base, 200f));
        LayoutNode middle = child(androidx.compose.foundation.a.b(Mods.height(base, 200f), false, null, onClick, 15));
        LayoutNode bottom = child(Mods.height(base, 200f));
        Wrap.State state = new Wrap.State();
        OwnerImpl view = host(Wrap.verticalScroll(Mods.fillMaxSize(base, 1f), state),
                Columns.columnMeasurePolicy(LayoutArrangements.TOP, LayoutKeys.START, null, 0), top, middle, bottom);
        float d = view.getDensity().getDensity();

        // The press lands at 250 dp, inside middle (200 to 400 dp); five moves of 20 dp carry the
        // finger up 100 dp to 150 dp, and the drag is expected to become a scroll, not a click on
        // middle.
        touch(view, MotionEvent.ACTION_DOWN, 10, 250 * d);
        for (int step = 1; step <= 5; step++) touch(view, MotionEvent.ACTION_MOVE, 10, (250 - 20 * step) * d);
        touch(view, MotionEvent.ACTION_UP, 10, 150 * d);
        // Measured and laid out again so the bounds read below reflect the scroll.
        view.measure(View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, SIZE, SIZE);

        // A 100 dp drag scrolls by 100 d pixels, compared as a whole number, and top moves up by
        // the same amount to -100 d.
        assertEquals(Math.round(100 * d), state.getValue());
        assertEquals(-100 * d, bounds(top).top, 0.5f);
        assertEquals(0, clicks[0]);
    }
}
