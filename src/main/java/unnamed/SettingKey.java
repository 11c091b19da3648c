package unnamed;

/** The settings key as it is made (see JsonKey). */
public final class SettingKey<T> extends PrefKey<T> {
    public SettingKey(String name) {
        super(name);
    }
}
