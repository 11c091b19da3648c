package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The analytics client as its storage helpers see it (AnalyticsClient is the one). */
public interface AnalyticsContext {
    CoroutineContext getIoDispatcher();
}
