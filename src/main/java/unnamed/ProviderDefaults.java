package unnamed;

/** The window metrics calculator below API 30. */
public final class ProviderDefaults {
    public static final FeatureProvider BASE = new FeatureProvider();
}
