package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The modifier under its minified names: a = foldIn, b = all, c = then. Each pair of names bridges
 * to the other, so a modifier overrides one of them.
 */
public interface l72 extends Modifier {
    default Object a(r21 operation, Object initial) {
        return measure(operation, initial);
    }

    default boolean b(d21 predicate) {
        return accepts(predicate::invoke);
    }

    default l72 c(Modifier other) {
        return (l72) then(other);
    }

    @Override
    default Object measure(Function2 operation, Object initial) {
        return a(operation instanceof r21 ? (r21) operation : operation::invoke, initial);
    }

    @Override
    default boolean accepts(Callback predicate) {
        return b(predicate instanceof d21 ? (d21) predicate : predicate::invoke);
    }
}
