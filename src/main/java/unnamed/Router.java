package unnamed;

/** Where a back handler is registered: a hub directly, or the hub its target's state names. */
public final class Router {
    public final MixedServiceHub hub;
    public final Target target;

    public Router(MixedServiceHub hub, Target target) {
        this.hub = hub;
        this.target = target;
    }
}
