package unnamed;

import kotlin.jvm.functions.Function3;

/** Another name of kotlin's three-argument function type (composable lambdas: value, composer, changed). */
public interface Invocable3 extends Function3 {
}
