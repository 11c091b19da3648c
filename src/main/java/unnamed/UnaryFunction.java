package unnamed;

/** Another name of the one-argument function type. */
public interface UnaryFunction extends Callback {
}
