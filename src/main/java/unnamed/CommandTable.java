package unnamed;

/** A table of commands; a CommandSet is one. */
public interface CommandTable {
}
