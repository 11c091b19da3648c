package unnamed;

/** Holds Composer.Empty, the value of a remembered slot never filled, under the name some files read. */
public final class Composers {
    public static final EmptyMarker Empty = Composer.Empty;

    private Composers() {
    }
}
