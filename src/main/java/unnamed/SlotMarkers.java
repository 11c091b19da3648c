package unnamed;

/** Holds Composer.Empty, the value of a remembered slot never filled, under the name some files read. */
public final class SlotMarkers {
    public static final EmptyMarker EMPTY = Composer.Empty;

    private SlotMarkers() {
    }
}
