/*
 * Immutable holder of left, top, right and bottom integers. Instances are equal field by field,
 * hashed by folding each field in with a multiplier of 31, and printed as InsetsValues(left=…,
 * top=…, right=…, bottom=…).
 */
package unnamed;

// Record for holding four integer values for insets
public final class InsetsValues {

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InsetsValues)) return false;
        InsetsValues other = (InsetsValues) obj;
        return left == other.left && top == other.top
                && right == other.right && bottom == other.bottom;
    }

    @Override
    public final int hashCode() {
        // Example: (1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4 = 31810, and equal values always give
        // equal hashes.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public final String toString() {
        // builderOf starts from the first five pieces; right, bottom and the closing parenthesis
        // are then appended in that order.
        return TextFormat.builderOf("InsetsValues(left=", left, ", top=", top, ", right=").append(right).append(", bottom=").append(bottom).append(")").toString();
    }
}
