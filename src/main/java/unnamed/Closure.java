package unnamed;

import kotlinx.coroutines.DisposableHandle;

/**
 * What an effect leaves to undo when it leaves the composition: kind 0 a handler registered
 * for a source (its source is dropped), kind 1 an observer added to a tracker, kind 2 a value
 * pushed on a combined flow's stack.
 */
public final class Closure implements DisposableHandle {
    public final Object owner;
    public final Object value;
    public final byte kind;

    public Closure(Object owner, Object value, byte kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((SourceListener) this.value).source = null;
                return;
            case 1: {
                Tracker tracker = (Tracker) this.owner;
                tracker.registry.remove(this.value);
                tracker.active.setValue(Boolean.FALSE);
                return;
            }
            default:
                ((CombinedFlow) this.owner).stack.remove(this.value);
        }
    }
}
