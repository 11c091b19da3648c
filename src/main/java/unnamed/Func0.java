package unnamed;

/** Another name of the no-argument function type. */
public interface Func0 extends Action {
}
