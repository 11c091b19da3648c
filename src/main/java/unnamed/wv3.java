package unnamed;

/** A value stored into a qj by DispatchFunction. */
public interface wv3 {
}
