package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Reports to its subscribed listeners; FontFunction kind 9 is the unsubscribe that removes one. */
public final class Reporter {
    public final List subscribers = new CopyOnWriteArrayList();
}
