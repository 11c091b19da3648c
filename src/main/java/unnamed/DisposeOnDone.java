package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.DisposableHandle;

/** A completion handler that disposes a handle (kotlinx's DisposeOnCompletion). */
public final class DisposeOnDone implements Callback {
    public final DisposableHandle handle;

    public DisposeOnDone(DisposableHandle handle) {
        this.handle = handle;
    }

    @Override
    public Object invoke(Object cause) {
        handle.dispose();
        return Unit.INSTANCE;
    }
}
