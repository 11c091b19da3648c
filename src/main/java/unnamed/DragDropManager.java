package unnamed;

import java.util.LinkedHashSet;

/** The host view's drag-and-drop targets: the nodes registered to take drops. */
public final class DragDropManager {
    public final LinkedHashSet nodes = new LinkedHashSet();
}
