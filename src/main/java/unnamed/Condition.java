package unnamed;

/** The condition a decaying drag ends on. */
public interface Condition {
}
