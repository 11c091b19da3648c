package unnamed;

import android.view.Window;

/** Lets a window draw behind the system bars (edge to edge). */
public final class WindowFlagsCompat {
    private WindowFlagsCompat() {
    }

    /** API 35 windows are edge to edge already; the bars stay see-through. */
    public static void applyApi35(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void applyApi30(Window window) {
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        window.setNavigationBarColor(android.graphics.Color.TRANSPARENT);
    }
}
