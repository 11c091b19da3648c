package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Glance's applier: keeps the children of the Glance containers in line with the composition. */
public final class WidgetApplier {
    public final EmittableBox root;

    public WidgetApplier(EmittableBox root) {
        this.root = root;
    }

    public void insertAt(Object parent, int index, Object child) {
        ((EmittableBox) parent).children.add(index, (EmittableNode) child);
    }

    public void removeAt(Object parent, int index, int count) {
        ((EmittableBox) parent).children.subList(index, index + count).clear();
    }

    public void move(Object parent, int from, int to, int count) {
        ArrayList<EmittableNode> children = ((EmittableBox) parent).children;
        List<EmittableNode> range = children.subList(from, from + count);
        ArrayList<EmittableNode> moved = new ArrayList<>(range);
        range.clear();
        // Compose's move: `to` counts positions before the removal when moving down.
        children.addAll(from < to ? to - count : to, moved);
    }
}
