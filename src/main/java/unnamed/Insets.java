/*
 * Reports chosen sides of a holder's insets: the sides bitmask picks which sides pass the holder's
 * current values through, and any side not in the mask reads as 0.
 */
package unnamed;

/**
 * Some sides of a host view's window insets (WindowInsets.only(sides)): each side reads the
 * holder's state, so a layout that reads it follows changes. Sides: LEFT, RIGHT, TOP, BOTTOM bits.
 */
public class Insets implements SizeCalculator {
    /**
     * ALL is LEFT, RIGHT, TOP and BOTTOM together (1 + 2 + 16 + 32 = 51), so sides 3 gives left
     * and right, with top and bottom at 0.
     */
    public static final int LEFT = 1, RIGHT = 2, TOP = 16, BOTTOM = 32, ALL = 51;
    public final InsetOps holder;
    public final int sides;

    public Insets(InsetOps holder, int sides) {
        this.holder = holder;
        this.sides = sides;
    }

    private InsetValues values() {
        return (InsetValues) holder.values.getValue();
    }

    public int left() {
        return (sides & LEFT) != 0 ? values().left : 0;
    }

    public int top() {
        return (sides & TOP) != 0 ? values().top : 0;
    }

    public int right() {
        return (sides & RIGHT) != 0 ? values().right : 0;
    }

    public int bottom() {
        return (sides & BOTTOM) != 0 ? values().bottom : 0;
    }

    @Override
    public int getTop(DensityConverter density) {
        return top();
    }

    @Override
    public int getBottom(DensityConverter density) {
        return bottom();
    }

    @Override
    public int getLeft(DensityConverter density, LayoutDirection direction) {
        // Density and direction are ignored, because the values are already in px and left stays
        // the physical left in right-to-left layouts.
        return left();
    }

    @Override
    public int getRight(DensityConverter density, LayoutDirection direction) {
        return right();
    }

    @Override
    public boolean equals(Object other) {
        // Two Insets are equal when they share the same holder object and the same side bits, so
        // two made alike for one view compare equal.
        return other instanceof Insets && ((Insets) other).holder == holder && ((Insets) other).sides == sides;
    }

    @Override
    public int hashCode() {
        return holder.hashCode() * 31 + sides;
    }
}
