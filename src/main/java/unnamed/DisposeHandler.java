package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** On cancellation, disposes a registration handle (kind 3: a frame request). */
public final class DisposeHandler implements CancelHandlerBase {
    public final DisposableHandle handle;
    public final byte kind;

    public DisposeHandler(DisposableHandle handle, byte kind) {
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public void invoke(Throwable cause) {
        handle.dispose();
    }
}
