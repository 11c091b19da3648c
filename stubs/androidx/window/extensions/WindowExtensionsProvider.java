package androidx.window.extensions;

/** Stand-in for the device's window extensions provider: the one WindowExtensions of the process. */
public final class WindowExtensionsProvider {
    private static final WindowExtensions EXTENSIONS = new WindowExtensions();

    private WindowExtensionsProvider() {
    }

    public static WindowExtensions getWindowExtensions() {
        return EXTENSIONS;
    }
}
