package unnamed;

/** LifecycleOwner as observers see it: the thing whose lifecycle sent the event. */
public interface LifecycleHost {
    Lifecycle getLifecycle();
}
