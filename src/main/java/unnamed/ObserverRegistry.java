package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** The window observers a ViewWatchList tells of added and removed views (copy-on-write, so it may change while walked). */
public final class ObserverRegistry {
    public final CopyOnWriteArrayList observers = new CopyOnWriteArrayList();
}
