package unnamed;

/**
 * Minified window-library settings object: kind 0 is the tracker decorator that leaves the tracker as
 * it is (WindowInfoTrackerCompanion.decorator), kind 2 the extension level the tracker was made for (WindowInfoTrackerImpl's third argument).
 */
public final class WindowTrackerSetting {
    public final byte kind;

    public WindowTrackerSetting(byte kind) {
        this.kind = kind;
    }
}
