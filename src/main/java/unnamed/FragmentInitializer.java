package unnamed;

/** The process owner's activity-initialization listener: an activity's start counts as the process starting. */
public final class FragmentInitializer {
    public final AppLifecycleOwner owner;

    public FragmentInitializer(AppLifecycleOwner owner) {
        this.owner = owner;
    }

    public void onStart() {
        owner.onStart();
    }
}
