package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The lazy column composes only the items in view (and one more each side), and a scroll moves
 * the window: items further down are composed and laid out where the scroll put them.
 */
@RunWith(RobolectricTestRunner.class)
public class LazyListTest {
    private static final int SIZE = 300;

    // The window's own frames measure the view (SIZE px square, as its layout params say).
    private static void frames() {
        for (int i = 0; i < 6; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    @Test
    public void onlyTheRowsInViewAreComposedAndAScrollMovesThem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OwnerImpl view = new OwnerImpl(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(SIZE, SIZE));
        int[] composed = new int[100];
        Callback items = scope -> {
            ((ObserverAttachedNode) scope).listeners.add(100, new IntervalEntry(null, null, (Function4) (s, index, c, ch) -> {
                composed[(Integer) index]++;
                Nodes.spacer(c, Mods.sizeWH(IdentityModifier.INSTANCE, 20f, 50f));
                return Unit.INSTANCE;
            }));
            return Unit.INSTANCE;
        };
        PairValue state = new PairValue();
        view.setContent(new Content(7, true, (Function2) (c, ch) -> {
            LazyKit.lazyColumn(Mods.fillMaxSize(IdentityModifier.INSTANCE, 1f), state, null, items, c, 0);
            return Unit.INSTANCE;
        }));
        frames();
        int row = Math.round(50 * view.getDensity().getDensity());
        int shown = (SIZE + row - 1) / row;

        List visible = state.layoutInfo().visibleItems;
        assertEquals(shown, visible.size());
        assertEquals(0, ((ItemInfo) visible.get(0)).index);
        assertEquals(row, ((ItemInfo) visible.get(1)).offset);
        assertTrue(composed[shown] > 0);
        assertEquals(0, composed[shown + 2]);

        // Two and a half rows down: row 2 is first, half of it scrolled away.
        state.scrollBy(2.5f * row);
        frames();
        ItemInfo first = (ItemInfo) state.layoutInfo().visibleItems.get(0);
        assertEquals(2, first.index);
        assertEquals(-row / 2, first.offset, 1);
        assertTrue(composed[shown + 2] > 0);
        assertEquals(0, composed[shown + 5]);
    }
}
