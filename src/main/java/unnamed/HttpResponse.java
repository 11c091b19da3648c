package unnamed;

import java.util.Map;

/** A server's answer, or the synthetic one the client makes when the exchange fails. */
public final class HttpResponse {
    public final int code;
    public final String body;
    public final Map headers;
    public final String message;

    public HttpResponse(int code, String body, Map headers, String message) {
        this.code = code;
        this.body = body;
        this.headers = headers;
        this.message = message;
    }
}
