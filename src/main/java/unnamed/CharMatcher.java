package unnamed;

/** Guava's CharMatcher: a predicate over chars (matches), also a predicate over Character objects (apply). */
public abstract class CharMatcher {
    public abstract boolean matches(char c);

    public CharMatcher negate() {
        return new NegatedCharMatcher(this);
    }

    public boolean apply(Object obj) {
        return matches((Character) obj);
    }
}
