/*
 * Pairs a position a with an element b; equality and hash use both, and b is compared with
 * Objects.equals, so a null element is allowed.
 */
package unnamed;

/** Minified kotlin IndexedValue: an element b with its position a. */
public final class IndexedElement {
    public final int a;
    public final Object b;

    public IndexedElement(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexedElement && ((IndexedElement) other).a == a && java.util.Objects.equals(((IndexedElement) other).b, b);
    }

    @Override
    public int hashCode() {
        // For example, a = 2 with a null b hashes to 2 * 31 + 0 = 62.
        return a * 31 + java.util.Objects.hashCode(b);
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + a + ", value=" + b + ")";
    }
}
