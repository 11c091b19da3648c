/*
 * Composes tapeProgressBar into a Visitor over a fresh LayoutNode, with its progress read from a
 * MutableValueState, then writes that state and advances the main looper to see whether the
 * content ran again. The TapeProgressBarDrawer found in the slot table is the evidence: the same
 * object means no recomposition, a different one means the content recomposed, and none means the
 * composition is gone. drawBlock reads the slot table as it is at the moment of the call, so it
 * must come after setContent and after each frame advance.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The composer and recomposer driving a first-commit composable (TapeDeckScreensKt.tapeProgressBar). */
@RunWith(RobolectricTestRunner.class)
public class RecompositionTest {
    /**
     * Advances the main looper's clock by 50 ms and runs whatever falls due; the test relies on
     * the recomposer's next frame landing inside that span.
     */
    private static void nextFrame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The draw block that tapeProgressBar remembers for its canvas. */
    private static Object drawBlock(Visitor composition) {
        SlotReader reader = composition.composer.slotTable.openReader();
        for (int group = 0; group < reader.groupsSize; group++) {
            // A group's data runs from its own anchor up to the next group's anchor, or to the end
            // of the slots for the last group; with anchors 4 and 7 the inner loop checks 3 slots.
            int next = group + 1 < reader.groupsSize ? SlotUtil.dataAnchor(group + 1, reader.groups) : reader.slotsSize;
            for (int slot = 0; slot < next - SlotUtil.dataAnchor(group, reader.groups); slot++) {
                if (reader.h(group, slot) instanceof TapeProgressBarDrawer) {
                    return reader.h(group, slot);
                }
            }
        }
        // Null when no slot holds a drawer, which is what a disposed composition is expected to
        // give.
        return null;
    }

    @Test
    public void writingAStateTheContentReadRecomposesItOnTheNextFrame() {
        Visitor composition = new Visitor(new LayoutNode());
        MutableValueState progress = StateFactory.mutableStateOf(0.25f);
        // The lambda reads progress.getValue() while composing, which is what ties this content to
        // later writes of the state.
        composition.setContent(new Content(1, true, (Function2) (composer, changed) -> {
            TapeDeckScreensKt.tapeProgressBar((Float) progress.getValue(), true, 0L, IdentityModifier.INSTANCE, (Composer) composer, 0);
            return Unit.INSTANCE;
        }));
        Object first = drawBlock(composition);
        assertNotNull(first);

        // An equal value is no change: nothing recomposes and the remembered block stays.
        progress.setValue(0.25f);
        nextFrame();
        assertSame(first, drawBlock(composition));

        // 0.75 differs from 0.25, so the content must run again and leave a different drawer
        // object in the slot table.
        progress.setValue(0.75f);
        nextFrame();
        Object second = drawBlock(composition);
        assertNotNull(second);
        assertNotSame(first, second);

        composition.dispose();
        // After dispose the slot table no longer holds the drawer, so the search returns null.
        assertSame(null, drawBlock(composition));
    }
}
