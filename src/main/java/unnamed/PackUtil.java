package unnamed;

/** Two ints in one long, the first in the high word. */
public final class PackUtil {
    public static long packInts(int first, int second) {
        return (long) first << 32 | second & 0xffffffffL;
    }
}
