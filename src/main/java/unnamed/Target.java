package unnamed;

/** Where a request's result goes: the router's state holder, and the request attached to it. */
public final class Target {
    public final ReadableState state;
    public Object request;

    public Target(ReadableState state) {
        this.state = state;
    }

    public final void attach(Object request) {
        this.request = request;
    }
}
