package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/** Window appearance flags set through the insets controller (API 30+) or the system UI flags. */
public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    /** The platform window insets animation API needs API 30. */
    public static void ensureSupported() {
        if (Build.VERSION.SDK_INT < 30) throw new IllegalStateException("WindowInsetsAnimation needs API 30");
    }

    /** Light (dark-icon) navigation bar: appearance is 16 (APPEARANCE_LIGHT_NAVIGATION_BARS) or 0. */
    public static void setLightNavigationFlag(Window window, int appearance) {
        setAppearance(window, appearance, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    /** Light (dark-icon) status bar: appearance is 8 (APPEARANCE_LIGHT_STATUS_BARS) or 0. */
    public static void setLightStatusFlag(Window window, int appearance) {
        setAppearance(window, appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private static void setAppearance(Window window, int appearance, int mask, int legacyFlag) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) controller.setSystemBarsAppearance(appearance, mask);
        } else {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(appearance != 0 ? flags | legacyFlag : flags & ~legacyFlag);
        }
    }
}
