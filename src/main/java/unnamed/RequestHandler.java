package unnamed;

/** The request a view's coroutine scope is serving (kind 2: a text-input session request), published while it runs. */
public final class RequestHandler {
    public final SessionRequest request;
    public final Object scope;
    public final int kind;

    public RequestHandler(SessionRequest request, Object scope, int kind) {
        this.request = request;
        this.scope = scope;
        this.kind = kind;
    }
}
