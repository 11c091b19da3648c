package unnamed;

/** Another name of the one-argument function type. */
public interface Func1 extends Callback {
}
