package unnamed;

import java.util.Comparator;

/** Orders layout nodes by depth, the shallowest first. */
public final class NodeOrder {
    public static final Comparator<Object> BY_DEPTH = (a, b) -> Integer.compare(((UiNode) a).depth, ((UiNode) b).depth);

    private NodeOrder() {
    }
}
