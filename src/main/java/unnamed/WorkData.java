package unnamed;

import java.util.Collections;
import java.util.Map;

/** WorkManager's Data: a worker's key/value input or output; equal when the values are. */
public final class WorkData {
    public static final WorkData EMPTY = new WorkData(Collections.emptyMap());

    public final Map values;

    public WorkData(Map values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WorkData && ((WorkData) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
