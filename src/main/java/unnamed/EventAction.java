package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Sets user properties (kind 4: the settings the user chose) on the analytics client. */
public final class EventAction implements Callback {
    public final PairHolder[] properties;
    public final byte kind;

    public EventAction(PairHolder[] properties, byte kind) {
        this.properties = properties;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object client) {
        Map map = new LinkedHashMap();
        for (PairHolder pair : properties) {
            map.put(pair.first, pair.second);
        }
        ((AnalyticsClient) client).identify(map);
        return kotlin.Unit.INSTANCE;
    }
}
