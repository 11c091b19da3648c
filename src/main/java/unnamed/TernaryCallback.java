package unnamed;

import kotlin.jvm.functions.Function3;

/** Minified kotlin Function3: the body is g(first, second, third). */
public interface TernaryCallback extends Function3 {

    Object g(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return g(first, second, third);
    }
}
