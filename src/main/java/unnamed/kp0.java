package unnamed;

/** The client's event pipeline; h takes its signals ("#!upload" starts an upload). */
public final class kp0 {
    public final AnalyticsClient client;
    public final Signals h = new Signals();

    public kp0(AnalyticsClient client) {
        this.client = client;
    }

    public final class Signals {
        public boolean t(Object signal) {
            if (!"#!upload".equals(signal)) {
                return false;
            }
            client.flush();
            return true;
        }
    }
}
