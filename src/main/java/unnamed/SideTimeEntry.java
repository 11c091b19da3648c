package unnamed;

/**
 * The deck's progress as it is saved: the loaded tape's id (null with no tape), its side and
 * position. It is also the last-playback record read back at start.
 */
public final class SideTimeEntry {
    public final String key;
    public final ShapeKind side;
    public final long time;

    public SideTimeEntry(String key, ShapeKind side, long time) {
        this.key = key;
        this.side = side;
        this.time = time;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SideTimeEntry)) return false;
        SideTimeEntry e = (SideTimeEntry) o;
        return java.util.Objects.equals(key, e.key) && side == e.side && time == e.time;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(key, side, time);
    }
}
