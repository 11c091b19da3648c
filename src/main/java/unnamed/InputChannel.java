package unnamed;

/** The input end of a CombinedFlow. */
public interface InputChannel {
}
