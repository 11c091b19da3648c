package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Kinds 9 and 10 are player events for the listeners (media metadata changed, timed metadata
 * arrived). Kind 28 with an apply observer is that observer's registration: dispose() removes it.
 * Other kinds only carry their target (26: a request's extractors).
 */
public final class Releaser extends ListenerEvent {
    public final Object target;
    public final byte kind;

    public Releaser(byte kind) {
        this(null, kind);
    }

    public Releaser(Object target, byte kind) {
        super(kind);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        if (kind == 9) {
            ((PlayerListener) listener).onMediaMetadataChanged(((PlayerOutput) target).player.currentParams);
        } else if (kind == 10) {
            ((PlayerListener) listener).onMetadata(target);
        }
    }

    public void dispose() {
        synchronized (SnapshotGlobals.LOCK) {
            List observers = new ArrayList((List) SnapshotGlobals.applyObservers);
            observers.remove(target);
            SnapshotGlobals.applyObservers = observers;
        }
    }
}
