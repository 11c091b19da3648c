package unnamed;

/** The progress state of a back gesture: the event it is at. */
public final class CompletionWrapper {
    public final CompletionHandler event;

    public CompletionWrapper(CompletionHandler event) {
        this.event = event;
    }
}
