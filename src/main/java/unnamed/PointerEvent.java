package unnamed;

import java.util.List;

/** The changes of all pointers of one event that concern a node. type: 1 press, 2 release, 3 move. */
public class PointerEvent extends PointerEventBase {
    public final List changes;
    public final int type;

    public PointerEvent(List changes, int type) {
        this.changes = changes;
        this.a = changes;
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    public final List<PointerChange> getPointers() {
        return (List<PointerChange>) changes;
    }
}
