package unnamed;

/** The context a cancelled waiter of a segment cell belonged to. */
public interface JobContext {
}
