package unnamed;

/** Device facts the player logs. */
public final class DeviceInfo {
    public static final String name = android.os.Build.DEVICE;

    private DeviceInfo() {
    }
}
