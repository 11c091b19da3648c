package unnamed;

/** Class of Composer.Empty, the value of a remembered slot never filled. */
public final class EmptyMarker implements EmptySlot, SlotMarker {
    EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
