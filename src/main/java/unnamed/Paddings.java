/*
 * Builds padding modifiers and a flow layout from dp values and Kotlin-style default masks.
 * Padding measures its child in constraints shrunk by the insets and adds the insets back to the
 * result, while Flow measures each child against the full width and wraps lines by width or item
 * count. Both compare by value, so recomposing with equal arguments gives an equal element. The
 * scroll helpers forward to Wrap.
 */
package unnamed;

import kotlin.Unit;

/**
 * Modifier.padding in its forms (dp): the content is measured in the space left inside and placed
 * start/top inset; start and end swap right-to-left. Also verticalScroll/rememberScrollState as
 * DeckPanels names them (Wrap does the work).
 */
public final class Paddings {
    private Paddings() {
    }

    public static UiModifier padding(Modifier modifier, float horizontal, float vertical) {
        // Horizontal sets both start and end, vertical both top and bottom.
        return (UiModifier) modifier.then(new Padding(horizontal, vertical, horizontal, vertical));
    }

    /** padding(horizontal, vertical) with Kotlin's default mask (bit 0 horizontal, bit 1 vertical: 0 dp). */
    public static UiModifier paddingMasked(Modifier modifier, float horizontal, float vertical, int defaults) {
        // E.g. defaults 2 keeps horizontal and forces vertical to 0 dp.
        return padding(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    public static UiModifier paddingAll(Modifier modifier, float all) {
        return (UiModifier) modifier.then(new Padding(all, all, all, all));
    }

    /** padding(start, top, end, bottom) with Kotlin's default mask (bits 0-3: that edge is 0 dp). */
    public static UiModifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        // Bit 0 is start, 1 top, 2 end, 3 bottom; e.g. defaults 5 zeroes start and end.
        return (UiModifier) modifier.then(new Padding((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom));
    }

    public static UiModifier verticalScroll(Modifier modifier, Object state) {
        return Wrap.verticalScroll(modifier, (Wrap.State) state);
    }

    public static Wrap.State rememberScroll(Object composer) {
        return Wrap.rememberState(composer);
    }

    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow,
     * maxLines, content): children left to right, a new line when the next one does not fit (or the line
     * has maxItemsInEachRow); spacing from the arrangements. Defaults (Kotlin mask): bit 0 modifier,
     * bits 1/2 arrangements (none), bit 4 items per line, bit 5 lines (no limit).
     */
    public static void flowRow(Modifier modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, Object content, Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        // A null modifier is handled like a defaulted one.
        Modifier m = (defaults & 1) != 0 || modifier == null ? IdentityModifier.INSTANCE : modifier;
        // Defaulted limits become Integer.MAX_VALUE.
        int maxItems = (defaults & 16) != 0 ? Integer.MAX_VALUE : maxItemsInEachRow;
        int lines = (defaults & 32) != 0 ? Integer.MAX_VALUE : maxLines;
        // The replace group opened here is closed by the end call after the layout.
        c.startReplaceGroup(1098475987);
        Layouts.layout(m, new Flow(horizontalArrangement, verticalArrangement, maxItems, lines), c,
                () -> ((kotlin.jvm.functions.Function3) content).invoke(RowContext.INSTANCE, c, 0));
        c.end(false);
    }

    static final class Flow implements LayoutPolicy {
        final Object horizontal, vertical;
        final int maxItems, maxLines;

        Flow(Object horizontal, Object vertical, int maxItems, int maxLines) {
            this.horizontal = horizontal;
            this.vertical = vertical;
            this.maxItems = maxItems;
            this.maxLines = maxLines;
        }

        private static int gap(MeasuringScope scope, Object arrangement) {
            // Only a spaced arrangement adds a gap, rounded to pixels; null or any other
            // arrangement gives 0.
            return arrangement instanceof SpacedArrangement ? scope.roundToPx(((SpacedArrangement) arrangement).spacing()) : 0;
        }

        @Override
        public TapeSource measure(MeasuringScope scope, java.util.List measurables, long c) {
            int maxWidth = ConstraintsBits.maxWidth(c), hGap = gap(scope, horizontal), vGap = gap(scope, vertical);
            // Each child may take the full width and height; no child is narrowed to the space
            // left in its line.
            long child = ConstraintsBits.create(0, maxWidth, 0, ConstraintsBits.maxHeight(c));
            java.util.List<Placeable> placed = new java.util.ArrayList<>();
            int[] xs = new int[measurables.size()], ys = new int[measurables.size()];
            int x = 0, y = 0, lineHeight = 0, inLine = 0, line = 0, width = 0;
            for (int i = 0; i < measurables.size(); i++) {
                Placeable p = ((Measurable) measurables.get(i)).measure(child);
                // A line breaks only once it holds an item and the next would overflow or the line
                // is full, so an item wider than maxWidth still gets a line. E.g. maxWidth 100,
                // gap 10, widths 60 and 40: 60 + 10 + 40 = 110 > 100, so the 40 starts line two.
                if (inLine > 0 && (x + hGap + p.width > maxWidth || inLine == maxItems)) {
                    // Reaching maxLines ends the loop; the current child, already measured, and
                    // all later ones are left unplaced.
                    if (++line == maxLines) break;
                    y += lineHeight + vGap;
                    x = 0;
                    lineHeight = 0;
                    inLine = 0;
                }
                if (inLine > 0) x += hGap;
                // Positions are indexed by the placed count, so they stay aligned with the placed
                // list.
                xs[placed.size()] = x;
                ys[placed.size()] = y;
                placed.add(p);
                x += p.width;
                width = Math.max(width, x);
                lineHeight = Math.max(lineHeight, p.height);
                inLine++;
            }
            // Height is the last line's top plus its tallest item; both sizes are then clamped to
            // the constraints.
            int w = ConstraintsBits.constrainWidth(c, width), h = ConstraintsBits.constrainHeight(c, y + lineHeight);
            return scope.layout(w, h, kotlin.collections.MapsKt.emptyMap(), s -> {
                for (int i = 0; i < placed.size(); i++) ((PlacementScope) s).placeRelative(placed.get(i), xs[i], ys[i]);
                return Unit.INSTANCE;
            });
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Flow)) return false;
            Flow f = (Flow) other;
            return java.util.Objects.equals(f.horizontal, horizontal) && java.util.Objects.equals(f.vertical, vertical)
                    && f.maxItems == maxItems && f.maxLines == maxLines;
        }

        @Override
        public int hashCode() {
            // The arrangements are left out of the hash, which still agrees with equals.
            return maxItems * 31 + maxLines;
        }
    }

    static final class Padding extends Mods.LayoutElement {
        final float start, top, end, bottom;

        Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        MeasureResult measure(MeasureScope scope, Measurable measurable, long c) {
            // Each inset is rounded on its own, so start 1.4 and end 1.4 at density 1 give 2 px,
            // not 3.
            int s = scope.roundToPx(start), t = scope.roundToPx(top);
            int horizontal = s + scope.roundToPx(end), vertical = t + scope.roundToPx(bottom);
            Placeable p = measurable.measure(ConstraintsBits.offset(c, -horizontal, -vertical));
            // The child's size plus the insets, clamped to the original constraints.
            int width = ConstraintsBits.constrainWidth(c, p.width + horizontal);
            int height = ConstraintsBits.constrainHeight(c, p.height + vertical);
            return scope.layout(width, height, kotlin.collections.MapsKt.emptyMap(), placement -> {
                // placeRelative mirrors x right-to-left, so the start inset lands on the right there.
                ((PlacementScope) placement).placeRelative(p, s, t);
                return Unit.INSTANCE;
            });
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Padding)) return false;
            Padding o = (Padding) other;
            return o.start == start && o.top == top && o.end == end && o.bottom == bottom;
        }

        @Override
        public int hashCode() {
            return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
        }
    }
}
