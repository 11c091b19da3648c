package unnamed;

import java.util.List;

/** PointerEvent under the name clickable nodes take it. */
public final class PointerBatch extends PointerEvent {
    public PointerBatch(List changes, int type) {
        super(changes, type);
    }
}
