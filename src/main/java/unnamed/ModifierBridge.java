package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The modifier under its minified names: a = foldIn, b = all, c = then. Each pair of names bridges
 * to the other, so a modifier overrides one of them.
 */
public interface ModifierBridge extends Modifier {
    default Object a(TwoArgLambda operation, Object initial) {
        return measure(operation, initial);
    }

    default boolean b(OneArgFunction predicate) {
        return accepts(predicate::invoke);
    }

    default ModifierBridge c(Modifier other) {
        return (ModifierBridge) then(other);
    }

    @Override
    default Object measure(Function2 operation, Object initial) {
        return a(operation instanceof TwoArgLambda ? (TwoArgLambda) operation : operation::invoke, initial);
    }

    @Override
    default boolean accepts(Callback predicate) {
        return b(predicate instanceof OneArgFunction ? (OneArgFunction) predicate : predicate::invoke);
    }
}
