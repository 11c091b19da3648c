package unnamed;

/** The lifecycle owner of a host view (its activity). */
public interface ComposeOwner {
    Lifecycle getLifecycle();
}
