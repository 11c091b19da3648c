package unnamed;

/** What a media source list keeps for a prepared child source. */
public final class ChildSourceHolder {
    public final MediaSourceNode source;
    public final SourceCaller caller;
    public final ForwardingEventListener eventListener;

    public ChildSourceHolder(MediaSourceNode source, SourceCaller caller, ForwardingEventListener eventListener) {
        this.source = source;
        this.caller = caller;
        this.eventListener = eventListener;
    }
}
