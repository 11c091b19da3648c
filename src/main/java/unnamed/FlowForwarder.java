package unnamed;

/** Forwards values to a downstream channel; send takes the caller's continuation first, then the value. */
public final class FlowForwarder {
    public final Downstream downstream;

    public FlowForwarder(Downstream downstream) {
        this.downstream = downstream;
    }

    /** A channel's send with the continuation passed by hand (COROUTINE_SUSPENDED when it waits). */
    public interface Downstream {
        Object send(Object continuation, Object value);
    }
}
