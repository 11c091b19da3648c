package unnamed;

/** The key a suspended path-builder step waits on. */
public final class Token {
}
