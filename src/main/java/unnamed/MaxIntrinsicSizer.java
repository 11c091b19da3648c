/*
 * Combines two SizeCalculators into their union: each side, whether top, bottom, left or right, is
 * the larger of the two values for the same density and layout direction. equals and hashCode make
 * it a value over the ordered pair, and toString joins the two with the union sign.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MaxIntrinsicSizer implements SizeCalculator {
    public final SizeCalculator first;
    public final SizeCalculator second;

    public MaxIntrinsicSizer(SizeCalculator first, SizeCalculator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int getTop(DensityConverter density) {
        // Both calculators are always queried; for example, tops of 8 and 12 give 12.
        return Math.max(first.getTop(density), second.getTop(density));
    }

    @Override
    public final int getBottom(DensityConverter density) {
        return Math.max(first.getBottom(density), second.getBottom(density));
    }

    @Override
    public final int getLeft(DensityConverter density, LayoutDirection layoutDirection) {
        return Math.max(first.getLeft(density, layoutDirection), second.getLeft(density, layoutDirection));
    }

    @Override
    public final int getRight(DensityConverter density, LayoutDirection layoutDirection) {
        return Math.max(first.getRight(density, layoutDirection), second.getRight(density, layoutDirection));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MaxIntrinsicSizer)) {
            return false;
        }
        MaxIntrinsicSizer other = (MaxIntrinsicSizer) o;
        return Intrinsics.areEqual(other.first, first) && Intrinsics.areEqual(other.second, second);
    }

    @Override
    public final int hashCode() {
        int hashCode = first.hashCode();
        // Order-sensitive: second*31 + first. equals also compares position by position, so (a, b)
        // and (b, a) are different keys.
        return second.hashCode() * 31 + hashCode;
    }

    @Override
    public final String toString() {
        return "(" + first + " \u222a " + second + ")";
    }
}
