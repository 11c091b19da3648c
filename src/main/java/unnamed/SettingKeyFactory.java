package unnamed;

/** Makes the keys of values stored per music folder. */
public final class SettingKeyFactory {
    public static final SettingKey[] keys = {SettingKeys.MUSIC_FOLDERS};

    /** The key of the value stored for one folder (by its tree uri). */
    public static SettingKey keyFor(String folderUri) {
        return new SettingKey("folder:" + folderUri);
    }
}
