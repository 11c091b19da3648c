package unnamed;

/** Makes an empty path. */
public final class Paths {
    public static ga create() {
        return PathFactory.createPathWrapper();
    }
}
