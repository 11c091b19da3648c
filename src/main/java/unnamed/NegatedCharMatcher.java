/*
 * Inverts a wrapped matcher: matches answers the opposite of original for each char.
 */
package unnamed;

/** Guava's CharMatcher.Negated: matches what the original does not. */
public final class NegatedCharMatcher extends CharMatcher {
    public final CharMatcher original;

    public NegatedCharMatcher(CharMatcher original) {
        this.original = original;
    }

    @Override
    public boolean matches(char c) {
        return !original.matches(c);
    }

    @Override
    public CharMatcher negate() {
        // Negating twice hands back the wrapped matcher itself rather than a new wrapper.
        return original;
    }
}
