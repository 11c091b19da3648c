package unnamed;

/** The player commands a controller may send; CommandSet is the one implementation. */
public interface PlayerCommandSet {
    /** What a trusted controller gets when the session names none: the deck's transport commands. */
    CommandSet DEFAULT = CommandSet.DEFAULT;

    boolean matches(int code);
}
