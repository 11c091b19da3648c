package unnamed;

import java.util.Collections;

import kotlin.coroutines.Continuation;

/**
 * A lazy list's (and, as GridScrollState, a lazy grid's) state, LazyListState: the scroll position,
 * the prefetch, and what the last layout showed (layoutInfo). A scroll is kept in pending until the
 * list measures again; the measure pass (LazyKit) applies it with the items' real sizes and says
 * which items the composition has to hold (from, count).
 */
public class PairValue extends CarouselHost implements ListScroller {
    public final ScrollPosition position = scrollPosition;
    public final PrefetchState prefetch = new PrefetchState();
    /** The list's layout node once attached (a jump asks it to measure again). */
    public Remeasurer remeasurer;
    final MutableValueState info = StateFactory.mutableStateOf(new LayoutInfo(Collections.EMPTY_LIST, 0));
    /** The items composed: from the index from, count of them (set by the measure pass). */
    final MutableValueState from = StateFactory.mutableStateOf(0);
    final MutableValueState count = StateFactory.mutableStateOf(1);
    float pending;
    boolean canForward;
    boolean canBackward;

    /** The index range the composition holds (from, count), as the item provider reads it. */
    public IndexSpan nearestRange() {
        int first = (Integer) from.getValue();
        return new IndexSpan(first, first + (Integer) count.getValue() - 1, 1);
    }

    public LayoutInfo getLayoutInfo() {
        return (LayoutInfo) info.getValue();
    }

    @Override
    public CarouselState getState() {
        return getLayoutInfo();
    }

    @Override
    public LayoutInfo layoutInfo() {
        return getLayoutInfo();
    }

    public boolean canScrollForward() {
        return canForward;
    }

    /** Scrolls by delta px (positive: towards the end) as far as the list goes; returns what is taken. */
    @Override
    public float scrollBy(float delta) {
        if (delta > 0 && !canForward || delta < 0 && !canBackward || delta == 0) return 0f;
        pending += delta;
        if (remeasurer != null) remeasurer.forceRemeasure();
        return delta;
    }

    /** Jumps so that the item at index is the first one, at its start. */
    public static Object scrollToItem(PairValue state, int index, Object continuation) {
        state.pending = 0;
        return new ScrollToItemTask(state, index, (Continuation) continuation, (byte) 0).resume(kotlin.Unit.INSTANCE);
    }
}
