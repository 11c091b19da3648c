package unnamed;

import java.util.ArrayDeque;

/** An input joined to an output through a stack of the values pushed between them; extras travel along. */
public final class CombinedFlow {
    public final Object input;
    public final Object extras;
    public final Object output;
    public final ArrayDeque<Object> stack = new ArrayDeque<>();

    public CombinedFlow(Object input, Object extras, Object output) {
        this.input = input;
        this.extras = extras;
        this.output = output;
    }
}
