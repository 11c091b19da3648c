package unnamed;

/**
 * Listeners kept together with the notifier that is told of each one added: a media source's
 * listener entries (FontFunction), the view-model state's listeners (DravodorActivityTask kind 2).
 */
public final class Registry {
    public final Object listeners;
    public final Object notifier;

    public Registry(Object listeners, Object notifier) {
        this.listeners = listeners;
        this.notifier = notifier;
    }
}
