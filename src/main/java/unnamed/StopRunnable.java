package unnamed;

/**
 * Posted when the last activity pauses: if none started again meanwhile, the process lifecycle moves to
 * paused and stopped, and the next start dispatches ON_RESUME again.
 */
public final class StopRunnable implements Runnable {
    public final AppLifecycleOwner owner;
    public final byte kind;

    public StopRunnable(AppLifecycleOwner owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (owner.startCount == 0 && !owner.pendingResume) {
            owner.pendingResume = true;
            owner.registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
            owner.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        }
    }
}
