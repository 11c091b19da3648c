package unnamed;

import java.util.ArrayList;

/**
 * The composition's group tree, from its root group (which holds the root node). openReader lays
 * it out flat, groups in call order with five ints each (key, node flag, parent, size, first slot)
 * and their slots after one another, for code that searches the table.
 */
public final class SlotTable {
    final Composer.Group root;
    public int groupsSize;

    SlotTable(Composer.Group root) {
        this.root = root;
    }

    public SlotReader openReader() {
        ArrayList<Composer.Group> order = new ArrayList<>();
        collect(root, order);
        int[] groups = new int[order.size() * 5];
        ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Object> nodes = new ArrayList<>();
        for (int i = 0; i < order.size(); i++) {
            Composer.Group g = order.get(i);
            groups[i * 5] = g.key;
            groups[i * 5 + 1] = g.isNode ? 1 : 0;
            groups[i * 5 + 2] = order.indexOf(g.parent);
            groups[i * 5 + 3] = size(g);
            groups[i * 5 + 4] = slots.size();
            nodes.add(g.node);
            for (Object v : g.slots) {
                slots.add(v);
            }
        }
        groupsSize = order.size();
        return new SlotReader(groups, groupsSize, slots.toArray(), nodes.toArray());
    }

    private static void collect(Composer.Group g, ArrayList<Composer.Group> out) {
        out.add(g);
        for (Composer.Group c : g.children) {
            collect(c, out);
        }
    }

    private static int size(Composer.Group g) {
        int n = 1;
        for (Composer.Group c : g.children) {
            n += size(c);
        }
        return n;
    }
}
