package unnamed;

/** The owner of a view-bound coroutine scope (the view's lifecycle owner). */
public interface ViewOwner {
}
