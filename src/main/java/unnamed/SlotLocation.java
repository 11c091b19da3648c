package unnamed;

/** Where a value sits in the slot table: its group, and its slot in that group (null: the group's node). */
public final class SlotLocation {
    public final int group;
    public final Integer slot;

    public SlotLocation(int group, Integer slot) {
        this.group = group;
        this.slot = slot;
    }
}
