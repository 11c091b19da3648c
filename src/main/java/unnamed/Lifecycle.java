package unnamed;

/** Lifecycle: a current state and observers told of each event that changes it. */
public abstract class Lifecycle {
    public LifecycleState state = LifecycleState.INITIALIZED;

    public abstract void addObserver(LifecycleListener observer);

    public abstract void removeObserver(LifecycleListener observer);
}
