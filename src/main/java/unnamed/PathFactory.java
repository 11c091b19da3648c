/*
 * Static helpers: an AndroidPath around a new Path, and a thrower of IllegalStateException with
 * the given message.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathFactory {
    public static final AndroidPath createPathWrapper() {
        return new AndroidPath(new Path());
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

}
