package unnamed;

import android.view.Window;

/** Controls a window's system bars (WindowInsetsControllerCompat's impl): light or dark bar icons. */
public abstract class InsetsControllerImpl {
    public final Window window;

    protected InsetsControllerImpl(Window window) {
        this.window = window;
    }

    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);
}
