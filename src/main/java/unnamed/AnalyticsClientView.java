package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The analytics client as the network listener sees it: logger f(), settings a_2 (p = offline), scope c, dispatcher d. */
public final class AnalyticsClientView {
    public final AnalyticsClient client;
    public final MutableSetting a_2 = new MutableSetting();
    public final CoroutineScope c;
    public final CoroutineContext d;

    public AnalyticsClientView(AnalyticsClient client) {
        this.client = client;
        this.c = client.scope;
        this.d = client.networkDispatcher;
    }

    public Logger f() {
        return client;
    }
}
