package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** The navigation destination the cover models' screen registers its route under: an id of its own. */
public final class ThemeSource {
    private static final AtomicInteger NEXT = new AtomicInteger(1);

    private final int id = NEXT.getAndIncrement();

    public int getId() {
        return id;
    }
}
