package unnamed;

import kotlin.jvm.functions.Function4;

/** Another name of kotlin's four-argument function type. */
public interface Invocable4 extends Function4 {
}
