package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Event fields the client must not collect (ip_address, city, carrier...). */
public final class TrackedFieldSet {
    public final Set excluded = new HashSet();

    public void exclude(String field) {
        excluded.add(field);
    }

    public boolean isTracked(String field) {
        return !excluded.contains(field);
    }
}
