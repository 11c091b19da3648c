/*
 * Holds two SizeOptionButton references. equals compares them by identity with ==, while hashCode
 * combines their own hashCode values as 31 × width + height.
 */
package unnamed;

public final class SizeSelector {
    public final SizeOptionButton width;
    public final SizeOptionButton height;

    public SizeSelector(SizeOptionButton widthButton, SizeOptionButton heightButton) {
        this.width = widthButton;
        this.height = heightButton;
    }

@Override
public final boolean equals(Object other) {
        if (this == other) return true;
    if (!(other instanceof SizeSelector)) return false;
    SizeSelector o = (SizeSelector) other;
    if (this.width != o.width) return false;
    return this.height == o.height;
}

@Override
public final int hashCode() {
    // A null width or height makes hashCode throw NullPointerException, although equals and
    // toString accept nulls.
    return this.height.hashCode() + (this.width.hashCode() * 31);
}

@Override
public final String toString() {
    return "SizeSelector(width=" + this.width + ", height=" + this.height + ")";
}
}
