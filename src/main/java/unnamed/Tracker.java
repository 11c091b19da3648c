package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Observers registered while tracking is on, and whether it is (a state). */
public final class Tracker {
    public final List registry = new ArrayList();
    public final MutableState active;

    public Tracker(MutableState active) {
        this.active = active;
    }
}
