package unnamed;

/** The back dispatcher's state (ViewModelHolder.state): the registry of its back listeners. */
public final class HolderState {
    public final Registry registry;

    public HolderState(Registry registry) {
        this.registry = registry;
    }
}
