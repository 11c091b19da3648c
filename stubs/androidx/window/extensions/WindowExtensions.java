package androidx.window.extensions;

import androidx.window.extensions.layout.WindowLayoutComponent;

/** Stand-in for the device's window extensions: gives its one window layout component. */
public final class WindowExtensions {
    private final WindowLayoutComponent windowLayoutComponent = new WindowLayoutComponent();

    public WindowLayoutComponent getWindowLayoutComponent() {
        return windowLayoutComponent;
    }
}
