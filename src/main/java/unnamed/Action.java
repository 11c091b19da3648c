package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The tree's no-argument function: a kotlin Function0. Callers also use the run/provide names.
 */
public interface Action extends Function0 {

    @Override
    Object invoke();

    default Object run() {
        return invoke();
    }

    default Object provide() {
        return invoke();
    }
}
