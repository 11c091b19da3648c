package unnamed;

import kotlin.jvm.functions.Function3;

/** Another name of kotlin's three-argument function type (composable lambdas: value, composer, changed). */
public interface TriFunction extends Function3 {
}
