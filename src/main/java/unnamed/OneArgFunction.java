package unnamed;

import kotlin.jvm.functions.Function1;

/** Minified kotlin Function1: the body is b(value). */
public interface OneArgFunction extends Function1 {

    Object b(Object value);

    @Override
    default Object invoke(Object value) {
        return b(value);
    }
}
