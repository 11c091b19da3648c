package unnamed;

import kotlinx.coroutines.DisposableHandle;

/**
 * A DisposableEffect result (onDispose). Kind 2, Transition's animation effect, has nothing to
 * undo: its coroutine belongs to the remembered scope, which is cancelled on its own.
 */
public final class Disposable implements DisposableHandle {
    public final byte kind;

    public Disposable(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        // Kind 2 leaves nothing behind to release (see the class comment).
    }
}
