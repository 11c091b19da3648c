/*
 * Joins two modifiers into one chain element. Folding runs outer and then inner, accepts needs
 * both sides to agree, and equality, hash and text all come from the ordered pair.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** outer.then(inner): folds visit outer first, then inner. */
public final class CombinedModifier implements UiModifier {
    public final Modifier outer;
    public final Modifier inner;

    public CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object measure(Function2 operation, Object initial) {
        // Outer's fold result becomes inner's starting value. For example, a fold that appends to
        // a list gives outer's entries before inner's.
        return inner.measure(operation, outer.measure(operation, initial));
    }

    @Override
    public boolean accepts(Callback predicate) {
        return outer.accepts(predicate) && inner.accepts(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedModifier && outer.equals(((CombinedModifier) other).outer)
                && inner.equals(((CombinedModifier) other).inner);
    }

    @Override
    public int hashCode() {
        // The hash is outer + 31 × inner, so swapping the sides usually changes it, in line with
        // the order-sensitive equals.
        return outer.hashCode() + 31 * inner.hashCode();
    }

    @Override
    public String toString() {
        return "[" + outer + ", " + inner + "]";
    }
}
