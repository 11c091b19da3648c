package unnamed;

import android.view.WindowInsets;

/**
 * Window insets (androidx WindowInsetsCompat): the platform insets (null for ones built empty) and
 * impl, the snapshot that answers queries for them.
 */
public final class WindowInsetsState implements InsetsCompat {
    public final WindowInsets platform;
    public final InsetsSnapshot impl;

    public WindowInsetsState() {
        this(null);
    }

    public WindowInsetsState(WindowInsets platform) {
        this.platform = platform;
        this.impl = new InsetsSnapshot(this);
    }

    @Override
    public WindowInsets toWindowInsets() {
        return platform;
    }
}
