/*
 * Adapts a char matcher to the object predicate interface by unboxing to Character, and negates by
 * wrapping itself.
 */
package unnamed;

public abstract class CharPredicate
        extends CharMatcher {

    @Override
    public CharMatcher negate() {
        return new NegatedCharMatcher(this);
    }

    @Override
    public final boolean apply(Object obj) {
        return matches((Character) obj);
    }

}
