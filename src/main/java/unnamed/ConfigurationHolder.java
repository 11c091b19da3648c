package unnamed;

/** What the activity's root composable starts from: the activity and its configuration as a state flow. */
public final class ConfigurationHolder {
    public final Object activity;
    public final Object configuration;

    public ConfigurationHolder(Object activity, Object configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }
}
