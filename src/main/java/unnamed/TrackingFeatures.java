package unnamed;

/** The tracking features under their minified holder name (the same TrackingFeature constants). */
public final class TrackingFeatures {
    public static final TrackingFeature SESSIONS = TrackingFeature.SESSIONS;
    public static final TrackingFeature APP_LIFECYCLES = TrackingFeature.APP_LIFECYCLES;
    public static final TrackingFeature DEEP_LINKS = TrackingFeature.DEEP_LINKS;
    public static final TrackingFeature SCREEN_VIEWS = TrackingFeature.SCREEN_VIEWS;
}
