package unnamed;

import kotlin.jvm.functions.Function2;

/** Another name of kotlin's two-argument function type. */
public interface BinaryFunction extends Function2 {
}
