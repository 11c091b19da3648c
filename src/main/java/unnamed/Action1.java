package unnamed;

/** Another name of the one-argument function type. */
public interface Action1 extends Callback {
}
