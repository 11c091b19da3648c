package unnamed;

/** The selection host of a field outside any selection container: handles may show while it is available. */
public final class DefaultSelectionHost implements SelectionHost {
    public boolean available = true;

    public boolean isAvailable() {
        return available;
    }
}
