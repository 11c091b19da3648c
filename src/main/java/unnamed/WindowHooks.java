package unnamed;

import android.os.Build;
import android.view.View;

/** Routes a view's window insets animations to listener (API 30+). */
public final class WindowHooks {
    private WindowHooks() {
    }

    public static void addListener(View view, AttachListener listener) {
        if (Build.VERSION.SDK_INT >= 30) view.setWindowInsetsAnimationCallback(listener);
    }
}
