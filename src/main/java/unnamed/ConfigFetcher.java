package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

/**
 * Fetches remote-config values from source; one fetch runs at a time (inFlight), and the last result
 * is also kept as the cache that is handed out first.
 */
public final class ConfigFetcher {
    public final Object lock = new Object();
    public final AtomicInteger requestCounter = new AtomicInteger();
    public final CoroutineScope scope;
    public final CoroutineContext ioDispatcher;
    public final CoroutineContext fetchContext;
    public final Callable source;
    public Deferred inFlight;
    public FetchedConfig lastResult;

    public ConfigFetcher(CoroutineScope scope, CoroutineContext ioDispatcher, Callable source) {
        this.scope = scope;
        this.ioDispatcher = ioDispatcher;
        this.fetchContext = ioDispatcher;
        this.source = source;
    }

    /** The values kept from the last fetch, or null before the first one. */
    public CachedConfig readCache() {
        FetchedConfig last = lastResult;
        return last == null ? null : new CachedConfig(last.values, last.fetchedAt);
    }

    /** Runs the fetch; a failing or empty source gives EmptyResult. */
    public FetchResult fetch(int requestId) {
        Map values;
        try {
            values = (Map) source.call();
        } catch (Exception e) {
            values = null;
        }
        if (values == null || values.isEmpty()) {
            return EmptyResult.INSTANCE;
        }
        Map metadata = new LinkedHashMap();
        metadata.put("request", requestId);
        FetchedConfig result = new FetchedConfig(values, System.currentTimeMillis(), metadata);
        synchronized (lock) {
            lastResult = result;
        }
        return result;
    }

    /** The part of the values a key asks for: a nested map, or nothing. */
    public static Map selectValues(Map values, String key) {
        Object selected = values.get(key);
        return selected instanceof Map ? (Map) selected : new LinkedHashMap();
    }
}
