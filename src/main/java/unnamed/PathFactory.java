package unnamed;

import android.graphics.Path;

public abstract class PathFactory {
    /**
     * Each call wraps a new, empty Path.
     */
    public static final ga createPathWrapper() {
        return new ga(new Path());
    }

    /**
     * Always throws; it never returns.
     */
    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

}
