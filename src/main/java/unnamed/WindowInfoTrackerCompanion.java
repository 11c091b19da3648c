package unnamed;

import androidx.window.extensions.WindowExtensionsProvider;
import androidx.window.extensions.layout.WindowLayoutComponent;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Minified WindowInfoTracker.Companion. lazyExtensionBackend: the extensions window backend, made once, or null when the
 * device has no window extensions (then the sidecar backend SidecarWindowBackend is used). decorator: the tracker decorator
 * (none: the tracker is used as made).
 */
public final class WindowInfoTrackerCompanion {
    public static final Lazy lazyExtensionBackend = LazyKt.lazy(WindowInfoTrackerCompanion::extensionBackend);
    public static final WindowTrackerSetting decorator = new WindowTrackerSetting((byte) 0);

    private static WindowBackend extensionBackend() {
        try {
            WindowLayoutComponent component = WindowExtensionsProvider.getWindowExtensions().getWindowLayoutComponent();
            return component == null ? null : new WindowLayoutRegistry(component, null);
        } catch (LinkageError e) {
            // The device ships no window extensions library.
            return null;
        }
    }
}
