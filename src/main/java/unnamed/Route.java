package unnamed;

/**
 * A destination of the route graph (OperationTask kind 2): how it is entered (invoker), its default
 * arguments, which back-stack entries it matches (selector) and the content it shows.
 */
public final class Route {
    public final Invoker invoker;
    public final Object arguments;
    public final Selector selector;
    public final Content content;

    public Route(Invoker invoker, Object arguments, Selector selector, Content content) {
        this.invoker = invoker;
        this.arguments = arguments;
        this.selector = selector;
        this.content = content;
    }
}
