package unnamed;

import kotlin.jvm.functions.Function0;

/** Minified kotlin Function0: the body is a(). */
public interface NoArgFunction extends Function0 {

    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
