package unnamed;

/** Holds Composer.Empty, the value of a remembered slot never filled, under the name some files read. */
public final class ComposerEmptyHolder {
    public static final EmptyMarker empty = Composer.Empty;

    private ComposerEmptyHolder() {
    }
}
