package unnamed;

/** What the client tracks on its own besides the app's events. */
public enum TrackingFeature {
    SESSIONS,
    APP_LIFECYCLES,
    DEEP_LINKS,
    SCREEN_VIEWS
}
