package unnamed;

import java.util.ArrayList;

/** A widget (Glance) box built while normalizing: its modifier (root) and its children. */
public final class Collector {
    public Object root;
    public final ArrayList children = new ArrayList();
}
