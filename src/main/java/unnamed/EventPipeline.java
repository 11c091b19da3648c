package unnamed;

/** The client's event pipeline; h takes its signals ("#!upload" starts an upload). */
public final class EventPipeline {
    public final AnalyticsClient client;
    public final Signals h = new Signals();

    public EventPipeline(AnalyticsClient client) {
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
