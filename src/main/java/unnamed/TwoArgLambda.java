package unnamed;

import kotlin.jvm.functions.Function2;

/** Minified kotlin Function2: the body is h(first, second). */
public interface TwoArgLambda extends Function2 {

    Object h(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return h(first, second);
    }
}
