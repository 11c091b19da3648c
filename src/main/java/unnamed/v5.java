package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The analytics client as the network listener sees it: logger f(), settings a_2 (p = offline), scope c, dispatcher d. */
public final class v5 {
    public final AnalyticsClient client;
    public final qj a_2 = new qj();
    public final CoroutineScope c;
    public final CoroutineContext d;

    public v5(AnalyticsClient client) {
        this.client = client;
        this.c = client.scope;
        this.d = client.networkDispatcher;
    }

    public Logger f() {
        return client;
    }
}
