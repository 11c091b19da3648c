package unnamed;

/**
 * Where a lazy list is scrolled to: the first visible item (index) and how far it is scrolled
 * past its start (offset px, also scrollOffset); snapshot states, so the list recomposes and
 * relayouts. lastKey is the first item's key at the last layout (null after a jump).
 */
public final class ScrollPosition {
    public final MutableValueState index;
    public final MutableValueState offset;
    public final MutableValueState scrollOffset;
    public Object lastKey;

    public ScrollPosition(int index, int offset) {
        this.index = StateFactory.mutableStateOf(index);
        this.offset = StateFactory.mutableStateOf(offset);
        this.scrollOffset = this.offset;
    }

    public void update(int index, int offset) {
        if (this.index.getIntValue() != index) this.index.setIntValue(index);
        if (this.offset.getIntValue() != offset) this.offset.setIntValue(offset);
    }
}
