package unnamed;

/**
 * Minified window-library settings object: kind 0 is the tracker decorator that leaves the tracker as
 * it is (ux3.c), kind 2 the extension level the tracker was made for (df3's third argument).
 */
public final class tv3 {
    public final byte kind;

    public tv3(byte kind) {
        this.kind = kind;
    }
}
