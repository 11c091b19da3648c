package unnamed;

/** A set of command codes a controller may send (player and session commands alike). */
public final class CommandSet implements SessionCommandSet, CommandGroup, CommandTable, PlayerCommandSet {
    // Play/pause, stop, previous and next: what the deck's transport offers.
    public static final CommandSet DEFAULT = new CommandSet(1, 2, 3, 7, 9);

    public final int[] codes;

    public CommandSet(int... codes) {
        this.codes = codes;
    }

    public boolean matches(int code) {
        for (int c : codes) {
            if (c == code) {
                return true;
            }
        }
        return false;
    }
}
