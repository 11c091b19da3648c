/*
 * Renders a lazily composed list or grid. lazy composes only the window of items the state names,
 * each in a keyed box, and hands them to Policy. Policy measures lines on demand, applies the
 * pending scroll, and picks the lines that show. It then writes the position, scroll flags,
 * visible-item info and the next window back into the state, which drives the next composition.
 * Scroller links the state to the layout node, so a drag can request a remeasure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

/**
 * LazyColumn and LazyVerticalGrid: only the items in view (and one line more on each side) are
 * composed, each in its own box node keyed by the item's key. The measure pass applies the
 * pending scroll with the items' real sizes, places the lines that show, and tells the state which
 * items to compose next (a change recomposes the list on the next frame).
 */
public final class LazyKit {
    /** The semantics key of a content description (a List of String). */
    public static final LabelerEntry contentDescriptionKey = Labeler.CONTENT_DESCRIPTION;
    /**
     * Each item's own box: its content is placed at the top-start corner.
     */
    private static final Layouts.BoxMeasure ITEM_POLICY = new Layouts.BoxMeasure(LayoutNodes.topStart, false);

    private LazyKit() {
    }

    public static UiModifier testTag(Modifier modifier, String tag) {
        return Tags.testTag(modifier, tag);
    }

    /** LazyColumn(modifier, state, verticalArrangement, content): content gets the item scope (ObserverAttachedNode). */
    public static void lazyColumn(Modifier modifier, PairValue state, Object verticalArrangement, Object content, Object composer, int changed) {
        // No cells and no horizontal arrangement means a single column with no cross gap.
        lazy(modifier, state, null, verticalArrangement, null, content, (Composer) composer);
    }

    /** LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, fling, reverse, overscroll, content). */
    public static void lazyGrid(Object cells, Modifier modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalArrangement, Object flingBehavior, boolean reverseLayout, Object overscroll, Object content,
            Object composer, int changed) {
        lazy(modifier, (PairValue) state, (AdaptiveCells) cells, verticalArrangement, horizontalArrangement, content, (Composer) composer);
    }

    static void lazy(Modifier modifier, PairValue state, AdaptiveCells cells, Object vertical, Object horizontal, Object content,
            Composer composer) {
        composer.startReplaceGroup(-1404541547);
        Callback block = (Callback) content;
        ItemIntervals items = new ObserverAttachedNode(block).listeners;
        // The stored window start is clamped into the item range. With zero items, min gives -1
        // and max lifts it back to 0, so from is never negative.
        int from = Math.max(0, Math.min(state.from.getIntValue(), items.size - 1));
        // Then to - from is the number of composed children, which Policy indexes as
        // measurables.get(i - from).
        int to = Math.min(items.size, from + state.count.getIntValue());
        Policy policy = new Policy(state, items, from, to - from, cells, vertical, horizontal);
        Layouts.layout(modifier.then(new Scroller(state)), policy, composer, () -> {
            for (int i = from; i < to; i++) {
                int index = i;
                // A movable group keyed by the item's key keeps an item's composed state with that
                // item when the window shifts or items reorder.
                composer.startMovableGroup(-1151418460, items.keyOf(i));
                Layouts.layout(IdentityModifier.INSTANCE, ITEM_POLICY, composer,
                        () -> items.compose(LayoutNodes.BOX_SCOPE, index, composer));
                composer.endMovableGroup();
            }
        });
        composer.endReplaceGroup();
    }

    private static int spacing(MeasureScope scope, Object arrangement) {
        // Only a spaced arrangement contributes a gap; any other arrangement, or null, gives 0.
        return arrangement instanceof SpacedArrangement ? scope.roundToPx(((SpacedArrangement) arrangement).spacing()) : 0;
    }

    /** Lays out the composed items (from, count) in lines of cells (one cell: a list). */
    static final class Policy implements MeasurePolicy {
        final PairValue state;
        final ItemIntervals items;
        final int from;
        final int count;
        final AdaptiveCells cells;
        final Object vertical;
        final Object horizontal;

        Policy(PairValue state, ItemIntervals items, int from, int count, AdaptiveCells cells, Object vertical, Object horizontal) {
            this.state = state;
            this.items = items;
            this.from = from;
            this.count = count;
            this.cells = cells;
            this.vertical = vertical;
            this.horizontal = horizontal;
        }

        @Override
        public TapeSource measure(MeasureScope scope, List measurables, long constraints) {
            int width = ConstraintsBits.maxWidth(constraints), viewport = ConstraintsBits.maxHeight(constraints);
            int gap = spacing(scope, vertical), crossGap = spacing(scope, horizontal);
            int cols = cells == null ? 1 : cells.columns(scope, width, crossGap);
            // The cross gaps are taken out first, and the rest is split evenly. For example, width
            // 1000, 3 columns and gap 10 give (1000 - 20) / 3 = 326.
            int cellWidth = (width - (cols - 1) * crossGap) / cols;
            // lastLine is -1 for an empty list, so the line loops below do nothing.
            int n = items.size, lastLine = n == 0 ? -1 : (n - 1) / cols;
            HashMap<Integer, Placeable> placed = new HashMap<>();
            // A line can be measured when all its items are composed.
            java.util.function.IntPredicate composed = line -> line >= 0 && line <= lastLine
                    && line * cols >= from && Math.min(n, (line + 1) * cols) <= from + count;
            // A line's height is its tallest item plus the vertical gap. Each item is measured
            // only once and cached in placed, so later calls reuse the same Placeable. A single
            // column gets a width range of 0..width; grid cells are fixed to cellWidth.
            java.util.function.IntUnaryOperator size = line -> {
                int h = 0;
                for (int i = line * cols; i < Math.min(n, (line + 1) * cols); i++) {
                    Placeable p = placed.get(i);
                    if (p == null) {
                        long c = ConstraintsBits.create(cellWidth, cellWidth, 0, Integer.MAX_VALUE);
                        p = ((Measurable) measurables.get(i - from)).measure(cols == 1 ? ConstraintsBits.create(0, width, 0, Integer.MAX_VALUE) : c);
                        placed.put(i, p);
                    }
                    h = Math.max(h, p.height);
                }
                return h + gap;
            };
            // The saved first item's index is converted to its line and clamped into 0..lastLine.
            int line = Math.min(Math.max(0, state.position.index.getIntValue() / cols), Math.max(0, lastLine));
            int offset = state.position.offset.getIntValue() + Math.round(state.pending);
            // The pending scroll is consumed here, so each scroll delta is applied exactly once.
            state.pending = 0;
            boolean needMore = false;
            List<Integer> lines = new ArrayList<>();
            int end = 0;
            for (int pass = 0; pass < 2; pass++) {
                // A negative offset walks back over earlier lines, but only over lines that are
                // composed, since uncomposed ones cannot be measured.
                while (offset < 0 && line > 0 && composed.test(line - 1)) {
                    line--;
                    offset += size.applyAsInt(line);
                }
                if (offset < 0 && line == 0) offset = 0;
                // Whole lines that have scrolled past the top are skipped, until the offset falls
                // within the current line.
                while (line < lastLine && composed.test(line) && offset >= size.applyAsInt(line)) {
                    offset -= size.applyAsInt(line);
                    line++;
                }
                lines.clear();
                needMore = false;
                int y = -offset, l = line;
                // Lines are collected until the viewport is filled. Reaching an uncomposed line
                // stops the pass and records that more items must be composed.
                while (y < viewport && l <= lastLine) {
                    if (!composed.test(l)) {
                        needMore = true;
                        break;
                    }
                    lines.add(l);
                    y += size.applyAsInt(l);
                    l++;
                }
                // The gap after the last line is not part of the content.
                end = y - gap;
                // At the end of the items, scroll back so the last one ends at the bottom.
                if (pass == 0 && l > lastLine && end < viewport && (line > 0 || offset > 0)) {
                    // For example, a viewport of 800 with content ending at 600 lowers the offset
                    // by 200. The second pass then walks back to earlier lines.
                    offset -= viewport - end;
                } else {
                    break;
                }
            }
            int first = line * cols;
            state.canBackward = line > 0 || offset > 0;
            // Scrolling forward stays possible while items are missing, lines remain below, or the
            // last line sticks out past the viewport.
            state.canForward = needMore || lines.isEmpty() || lines.get(lines.size() - 1) < lastLine || end > viewport;
            state.position.update(first, offset);
            state.position.lastKey = n == 0 ? null : items.keyOf(first);
            // Compose one line before and after the ones that show (the prefetch in the scroll's direction).
            int wantFrom = Math.max(0, first - cols);
            // The window covers the line before, the shown lines, and one line after (two when the
            // pass ran out of composed lines). For example, first 6, 3 columns, 4 shown lines and
            // needMore false give wantFrom 3 and wantCount 5 * 3 + 3 = 18.
            int wantCount = (lines.size() + (needMore ? 2 : 1)) * cols + (first - wantFrom);
            state.prefetch.index = Math.min(n - 1, first + (lines.size()) * cols);
            // The state is written only when a value differs, so an unchanged window does not
            // trigger another recomposition.
            if (state.from.getIntValue() != wantFrom) state.from.setIntValue(wantFrom);
            if (state.count.getIntValue() != wantCount) state.count.setIntValue(wantCount);
            // An unbounded height takes the content height; otherwise the list fills the viewport.
            int height = ConstraintsBits.constrainHeight(constraints, viewport == Integer.MAX_VALUE ? Math.max(0, end) : viewport);
            List<ItemInfo> visible = new ArrayList<>();
            int y0 = -offset;
            for (int l : lines) {
                for (int i = l * cols; i < Math.min(n, (l + 1) * cols); i++) {
                    visible.add(new ItemInfo(i, items.keyOf(i), y0, placed.get(i).height));
                }
                y0 += size.applyAsInt(l);
            }
            // The layout size is packed with the width in the high 32 bits and the height in the
            // low 32 bits.
            state.info.setValue(new LayoutInfo(visible, 0, (long) width << 32 | height & 0xffffffffL, n));
            return scope.layout(width, height, kotlin.collections.MapsKt.emptyMap(), s -> {
                PlacementScope placement = (PlacementScope) s;
                for (Object o : visible) {
                    ItemInfo item = (ItemInfo) o;
                    int column = item.index % cols;
                    // The column follows from the item index, and the y is the top of the item's
                    // line, relative to the scrolled viewport.
                    placement.place(placed.get(item.index), column * (cellWidth + crossGap), item.offset);
                }
                return Unit.INSTANCE;
            });
        }
    }

    /** The list's drag-to-scroll and clip; tells the state the node to remeasure. */
    static final class Scroller extends ModifierNodeBase {
        final PairValue state;

        Scroller(PairValue state) {
            this.state = state;
        }

        @Override
        public ModifierNode create() {
            return new Wrap.Drag(state) {
                @Override
                public void onAttach() {
                    // Once attached, the state can ask this list's layout node to remeasure, for
                    // example after a drag adds pending scroll.
                    state.remeasurer = () -> layoutNode.requestRemeasure();
                }
            };
        }

        @Override
        public void update(ModifierNode node) {
            ((Wrap.Drag) node).target = state;
            // When the modifier is updated, the drag target is switched and the remeasurer is
            // pointed at this node.
            state.remeasurer = () -> node.layoutNode.requestRemeasure();
        }

        @Override
        public boolean equals(Object other) {
            // Equality is by state identity, so recomposing with the same state keeps the existing
            // node.
            return other instanceof Scroller && ((Scroller) other).state == state;
        }

        @Override
        public int hashCode() {
            return state.hashCode();
        }
    }
}
