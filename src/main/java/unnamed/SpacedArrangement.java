/*
 * Places children one after another along an axis with a fixed gap, clamping each so it stays
 * inside totalSize. When space is left over, the alignment function shifts the whole group. The
 * four-argument arrange calls the main one with left-to-right direction. rtlMirror reverses the
 * placement order only under right-to-left.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Arrangement.spacedBy: children packed with space (dp) between them; when they take less than the
 * whole axis, alignment (a Function2 (free size, LayoutDirection) -> offset, or null) places the group.
 */
public class SpacedArrangement implements HorizontalArrangement, VerticalArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public void arrange(DensityConverter density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        if (sizes.length == 0) return;
        int spacePx = density.roundToPx(space);
        int occupied = 0, lastSpace = 0;
        // Under mirroring the last child is placed first, so it takes the start of the axis.
        boolean reversed = rtlMirror && layoutDirection == LayoutDirection.Rtl;
        for (int k = 0; k < sizes.length; k++) {
            int index = reversed ? sizes.length - 1 - k : k;
            // Example: totalSize 100, sizes 40 and 40, spacePx 10 give positions 0 and 50 and an
            // occupied length of 100. The trailing gap then brings it to 90, which leaves 10 free.
            // A child or gap that would run past the end is cut back by the min calls.
            outPositions[index] = Math.min(occupied, totalSize - sizes[index]);
            lastSpace = Math.min(spacePx, totalSize - outPositions[index] - sizes[index]);
            occupied = outPositions[index] + sizes[index] + lastSpace;
        }
        // The gap after the last child is not part of the occupied span.
        occupied -= lastSpace;
        if (alignment != null && occupied < totalSize) {
            // Alignment receives the free size and the direction and returns one offset, which is
            // added to every position.
            int group = (Integer) ((Function2) alignment).invoke(totalSize - occupied, layoutDirection);
            for (int i = 0; i < outPositions.length; i++) outPositions[i] += group;
        }
    }

    @Override
    public void arrange(DensityConverter density, int totalSize, int[] sizes, int[] outPositions) {
        arrange(density, totalSize, sizes, LayoutDirection.Ltr, outPositions);
    }

    @Override
    public float spacing() {
        return space;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacedArrangement && ((SpacedArrangement) other).space == space
                && ((SpacedArrangement) other).rtlMirror == rtlMirror
                && java.util.Objects.equals(((SpacedArrangement) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        // Leaves alignment out, which still gives equal objects equal hashes.
        return Float.hashCode(space) * 31 + Boolean.hashCode(rtlMirror);
    }
}
