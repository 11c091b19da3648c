package unnamed;

/** The window metrics calculator of API 30 to 33. */
public final class Api30Providers {
    public static final FeatureProvider INSTANCE = new FeatureProvider();
}
