package unnamed;

/** The shared empty Bucket (androidx emptyObjectList()). */
public final class EmptyHolder {
    public static final Bucket EMPTY = new Bucket();

    private EmptyHolder() {
    }
}
