/*
 * Abstract receiver of an insets animation's four stages, built with a fixed dispatch mode;
 * InsetsAnimationDispatcher calls its onStart for each view in a tree whose tag is a callback.
 */
package unnamed;

import java.util.List;

/** What follows window-insets animations (WindowInsetsAnimationCompat.Callback); dispatchMode as the platform's. */
public abstract class InsetsAnimationListener {
    public final int dispatchMode;

    protected InsetsAnimationListener(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public abstract void onPrepare(InsetsAnimationCompat animation);

    /**
     * The dispatcher shown ignores the returned bounds.
     */
    public abstract BoundsCompat onStart(InsetsAnimationCompat animation, BoundsCompat bounds);

    public abstract InsetsCompat onProgress(InsetsCompat insets, List running);

    public abstract void onEnd(InsetsAnimationCompat animation);
}
