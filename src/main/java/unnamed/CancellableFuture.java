package unnamed;

/** Minified future that is cancelled when its awaiting coroutine is (ListenableFuture.await's cancellation). */
public interface CancellableFuture extends java.util.concurrent.Future {
}
