package unnamed;

/** The clickable's starting flags: DEFAULT sets none. */
public final class Flags {
    public static final int DEFAULT = 0;

    private Flags() {
    }
}
