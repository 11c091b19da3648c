/*
 * Reads a flat group array with five ints per group, alongside parallel slot and node arrays; a
 * group's slots start at the offset held in its fifth int.
 */
package unnamed;

/** A flat view of the slot table (see SlotTable.openReader). */
public final class SlotReader {
    public final int[] groups;
    public final int groupsSize;
    public final int slotsSize;
    private final Object[] slots;
    private final Object[] nodes;
    private boolean closed;

    SlotReader(int[] groups, int groupsSize, Object[] slots, Object[] nodes) {
        this.groups = groups;
        this.groupsSize = groupsSize;
        this.slots = slots;
        this.nodes = nodes;
        this.slotsSize = slots.length;
    }

    public boolean isNode(int group) {
        // Offset 1 of a group's five ints is its node flag, and any nonzero value counts as a
        // node.
        return groups[group * 5 + 1] != 0;
    }

    public Object node(int group) {
        return nodes[group];
    }

    /** Slot index of group's own slots. */
    public Object h(int group, int index) {
        return slots[SlotUtil.dataAnchor(group, groups) + index];
    }

    public void close() {
        closed = true;
    }
}
