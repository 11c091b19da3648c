package unnamed;

/** Makes an empty path. */
public final class Paths {
    public static AndroidPath create() {
        return PathFactory.createPathWrapper();
    }
}
