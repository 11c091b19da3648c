package unnamed;

/**
 * A factory whose instances restore saved state: the hub attaches an instance it hands out
 * again to the owner's lifecycle and state registry.
 */
public abstract class ServiceBinder implements InstanceFactory {
    public Object lifecycle;
    public Object registry;
}
