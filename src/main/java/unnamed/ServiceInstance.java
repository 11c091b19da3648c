package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;

/**
 * A screen-scoped object kept across configuration changes (a ViewModel): the store clears it
 * when it is replaced or the owner goes away, closing what was added to it.
 */
public class ServiceInstance {
    public final ArrayList<Closeable> closeables = new ArrayList<>();
    public boolean cleared;

    public void addCloseable(Closeable closeable) {
        closeables.add(closeable);
    }

    public final void clear() {
        cleared = true;
        for (Closeable c : closeables) {
            try {
                c.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        closeables.clear();
        onCleared();
    }

    /** Subclasses release their own resources here. */
    protected void onCleared() {
    }
}
