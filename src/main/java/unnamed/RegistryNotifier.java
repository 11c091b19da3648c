package unnamed;

/** Told when a listener joins a Registry (index -1: at the end). */
public interface RegistryNotifier {
    void onAdded(Registry registry, Object listener, int index);
}
