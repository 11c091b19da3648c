package unnamed;

import kotlin.jvm.functions.Function0;

/** What composer.createNode calls to make a node (invoke() returns the new node). */
public interface NodeConstructor extends Function0 {
}
