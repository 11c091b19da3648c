package unnamed;

/** LifecycleEventObserver: told of every event of the lifecycle it observes. */
public interface LifecycleListener {
    void onStateChanged(LifecycleHost owner, LifecycleEvent event);
}
