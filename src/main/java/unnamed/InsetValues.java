/*
 * Holds immutable per-side pixel insets; of hands back the shared NONE for all-zero values, and
 * equality compares the four sides, so an all-zero value built directly still equals NONE.
 */
package unnamed;

/** Four inset sizes in px (androidx.core Insets): left, top, right, bottom. */
public final class InsetValues implements InsetsValue {
    public static final InsetValues NONE = new InsetValues(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static InsetValues of(int left, int top, int right, int bottom) {
        return left == 0 && top == 0 && right == 0 && bottom == 0 ? NONE : new InsetValues(left, top, right, bottom);
    }

    public static InsetValues max(InsetValues a, InsetValues b) {
        // Takes the larger value on each side, so (0, 24, 0, 0) and (0, 10, 0, 48) give (0, 24, 0,
        // 48).
        return of(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    @Override
    public android.graphics.Insets toPlatform() {
        return android.graphics.Insets.of(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof InsetValues)) return false;
        InsetValues i = (InsetValues) o;
        return i.left == left && i.top == top && i.right == right && i.bottom == bottom;
    }

    @Override
    public int hashCode() {
        // Folds the sides in left, top, right, bottom order with factor 31, using the same four
        // fields that equals compares.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
