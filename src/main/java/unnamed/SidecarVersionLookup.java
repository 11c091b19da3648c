package unnamed;

/** Minified SidecarCompat version lookup: the device sidecar library's API version. */
public final class SidecarVersionLookup {

    /** The device's sidecar version, or null when the device ships no sidecar library. */
    public static SidecarVersion getSidecarVersion() {
        try {
            Object version = Class.forName("androidx.window.sidecar.SidecarProvider").getMethod("getApiVersion").invoke(null);
            return SidecarVersion.parse((String) version);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }
}
