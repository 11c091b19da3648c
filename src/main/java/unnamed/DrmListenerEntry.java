package unnamed;

/** A DRM-event listener with the Handler its calls are posted to. */
public final class DrmListenerEntry extends ListenerEntry {
}
