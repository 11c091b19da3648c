/*
 * Wraps a font style number; equality and hash use only that number, so equal styles match as map
 * keys.
 */
package unnamed;

/** A font style (0 upright, 1 italic). */
public final class StyleValue {
    public final int value;

    public StyleValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyleValue && ((StyleValue) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
