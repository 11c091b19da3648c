package unnamed;

/** Minified kotlinx DisposableHandle: a() = dispose(). */
public interface oi0 extends kotlinx.coroutines.DisposableHandle {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
