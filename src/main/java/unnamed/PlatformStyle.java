/*
 * Value type: two instances are equal exactly when includeFontPadding matches, and hashCode hashes
 * that same boolean, so equal styles land in the same bucket of a hash map.
 */
package unnamed;

/** Android-only text options: whether the font padding is included. */
public final class PlatformStyle {
    public final boolean includeFontPadding;

    public PlatformStyle(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlatformStyle && ((PlatformStyle) other).includeFontPadding == this.includeFontPadding;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.includeFontPadding);
    }
}
