package unnamed;

/** Another name of the no-argument function type. */
public interface Action0 extends Action {
}
