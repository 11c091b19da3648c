package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A field's part in a shared selection: owner knows which part is active; only the active one
 * tells listener the selection's geometry (range, callback, layout, a sink, start and end bounds).
 */
public final class Lines {
    public final Owner owner;
    public final Listener listener;

    public Lines(Owner owner, Listener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    public static final class Owner {
        public final AtomicReference active = new AtomicReference();
    }

    public interface Listener {
        void update(Object range, Object callback, Object layout, Object sink, Object startBounds, Object endBounds);
    }
}
