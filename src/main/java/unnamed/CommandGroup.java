package unnamed;

/** Player command groups are a CommandSet; this name carries the empty set. */
public interface CommandGroup {
    CommandSet EMPTY = new CommandSet();
}
