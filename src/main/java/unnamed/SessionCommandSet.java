package unnamed;

/** Session commands are a CommandSet; this name carries the empty set. */
public interface SessionCommandSet {
    CommandSet EMPTY = new CommandSet();
}
