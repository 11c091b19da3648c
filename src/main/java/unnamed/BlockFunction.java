package unnamed;

import kotlin.jvm.functions.Function3;

/** A composable block of one argument: (value, composer, changed). */
public interface BlockFunction extends Function3 {
}
