package unnamed;

/** The network-aware part of the analytics setup, holding its client. */
public final class NetworkChangeCallback {
    public final AnalyticsClientView a;

    public NetworkChangeCallback(AnalyticsClientView a) {
        this.a = a;
    }
}
