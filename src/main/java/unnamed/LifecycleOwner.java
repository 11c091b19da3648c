package unnamed;

/** A lifecycle owner (the app process, an activity). */
public interface LifecycleOwner extends LifecycleHost {
}
