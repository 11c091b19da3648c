package unnamed;

import java.util.HashMap;

/** CompositionLocalMap as ComposableLambda, MixtapeKt and SwitchedAction name it. */
public abstract class ComposableTags extends LocalsMap {
    ComposableTags(HashMap<Object, Object> values) {
        super(values);
    }
}
