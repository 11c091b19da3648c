package unnamed;

/** Holds Composer.Empty, the value of a remembered slot never filled, under the name some files read. */
public final class rz {
    public static final EmptyMarker a = Composer.Empty;

    private rz() {
    }
}
