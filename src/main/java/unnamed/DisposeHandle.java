package unnamed;

/** Minified kotlinx DisposableHandle: a() = dispose(). */
public interface DisposeHandle extends kotlinx.coroutines.DisposableHandle {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
