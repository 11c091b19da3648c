package unnamed;

import java.util.Map;

/** The output end of a CombinedFlow: the values it has produced, by key. */
public final class OutputChannel {
    public final Map values;

    public OutputChannel(Map values) {
        this.values = values;
    }
}
