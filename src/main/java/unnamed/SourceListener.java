package unnamed;

/** A media source's listener: the handler registered with a hub, its registry, and the source action. */
public final class SourceListener {
    public final Object handler;
    public final Registry registry;
    public Action source;

    public SourceListener(Object handler, Registry registry) {
        this.handler = handler;
        this.registry = registry;
    }
}
