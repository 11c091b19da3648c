/*
 * An immutable request description. Only headers is adjusted at construction; the other fields
 * keep what the caller gave.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** An upload request. mask bit 2 leaves headers at their default (none beyond DEFAULT_HEADERS). */
public final class HttpRequest {
    /**
     * A shared, mutable map filled once by the static block below, so any change to it is seen by
     * every user of the map.
     */
    public static final Map DEFAULT_HEADERS = new LinkedHashMap();

    static {
        DEFAULT_HEADERS.put("Content-Type", "application/json; charset=utf-8");
        DEFAULT_HEADERS.put("Accept", "application/json");
    }

    public final String url;
    public final HttpMethod method;
    public final Map headers;
    public final String body;
    public final boolean gzip;

    public HttpRequest(String url, HttpMethod method, Map headers, String body, boolean gzip, int mask) {
        this.url = url;
        this.method = method;
        // When mask bit 2 is set (mask & 4) or headers is null, the request gets a fresh empty
        // map. For example, mask 4 discards even non-null headers, while mask 0 keeps them.
        // DEFAULT_HEADERS is not merged in here.
        this.headers = (mask & 4) != 0 || headers == null ? new LinkedHashMap() : headers;
        this.body = body;
        this.gzip = gzip;
    }
}
