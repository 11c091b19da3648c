package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * A DisposableEffect block over a state holder (kind 22, the chart's hovered point): when the
 * effect leaves the composition the holder is cleared, so no stale point is kept.
 */
public final class HolderCallback implements Callback {
    public final SettableState holder;
    public final byte kind;

    public HolderCallback(SettableState holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableHandle) () -> holder.setValue(null);
    }
}
