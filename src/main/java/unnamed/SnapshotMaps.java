package unnamed;

/** The shared empty SnapshotMap that a manager starts from. */
public final class SnapshotMaps {
    public static final SnapshotMap EMPTY = new SnapshotMap();

    private SnapshotMaps() {
    }
}
