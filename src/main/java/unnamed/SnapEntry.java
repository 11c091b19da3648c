package unnamed;

/** One bring-into-view request: where its bounds are now (read again on each use). */
public final class SnapEntry {
    public final SnapTargetProvider bounds;

    public SnapEntry(SnapTargetProvider bounds) {
        this.bounds = bounds;
    }
}
